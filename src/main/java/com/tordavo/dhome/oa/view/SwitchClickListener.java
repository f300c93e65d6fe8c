/*
 * Click handler that acts on its type: 0 forwards the click to a NodePopupWindow, and any other
 * value reads the capture callback from a CaptureLayout and checks the camera view's capture mode.
 * The target's runtime class must match the type, or the cast throws ClassCastException.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

import androidx.camera.view.CameraView;

import camera.CameraCaptureCallback;
import capture.CaptureCallback;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class SwitchClickListener
  implements View.OnClickListener
{
  public final int type;
  public final Object target;
  
  public SwitchClickListener(int type, Object target)
  {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (type)
    {
    case 0:
      ((NodePopupWindow)target).onClick(view);
      return;
    default:
      {
        CaptureCallback callback = ((CaptureLayout)target).b;
        // A layout with no callback set ignores the click.
        if (callback != null)
        {
          CustomCameraView cameraView = ((CameraCaptureCallback)callback).cameraView;
          if (cameraView.e.getCaptureMode() == CameraView.CaptureMode.VIDEO) {
            cameraView.getClass();
          } else {
            cameraView.getClass();
          }
        }
        return;
      }
    }
  }
}
