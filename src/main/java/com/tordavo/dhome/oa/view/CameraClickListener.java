/*
 * Click handler that acts on its type. 0 forwards to a PersonPopupWindow, 1 advances the field a
 * of a CustomCameraView and calls its b(), and other values run a CaptureLayout's click callback d
 * when it is set.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

import capture.ClickCallback;

import com.luck.picture.lib.camera.CustomCameraView;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class CameraClickListener
  implements View.OnClickListener
{
  public final int type;
  public final Object target;
  
  public CameraClickListener(int type, Object target)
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
      ((PersonPopupWindow)target).onClick(view);
      return;
    case 1:
      {
        CustomCameraView cameraView = (CustomCameraView)target;
        // 在 33 到 35 之间循环切换
        if (++cameraView.a > 35) {
          cameraView.a = 33;
        }
        cameraView.b();
        return;
      }
    default:
      {
        ClickCallback clickCallback = ((CaptureLayout)target).d;
        if (clickCallback != null) {
          clickCallback.onClick();
        }
        return;
      }
    }
  }
}
