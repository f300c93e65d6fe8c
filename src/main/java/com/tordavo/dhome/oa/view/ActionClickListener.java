/*
 * One click handler shared by several targets, with the type choosing the action. 0 forwards to a
 * NodePopupWindow, 1 goes back from the preview activity through the adapter's callback, 2 runs a
 * capture layout's click callback, and any other value dismisses a PictureDialog. The target must
 * be the class the type expects, or the cast throws.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

import capture.ClickCallback;
import dialog.PictureDialog;
import picture.PreviewAdapter;

import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class ActionClickListener
  implements View.OnClickListener
{
  public final int type;
  public final Object target;
  
  public ActionClickListener(int type, Object target)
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
    case 1:
      {
        PreviewAdapter.Callback callback = ((PreviewAdapter)target).callback;
        // A null callback skips the back press; a non-null one must be a PicturePreviewActivity.
        if (callback != null) {
          ((PicturePreviewActivity)callback).onBackPressed();
        }
        return;
      }
    case 2:
      {
        ClickCallback clickCallback = ((CaptureLayout)target).c;
        // A layout with no click callback set ignores the tap.
        if (clickCallback != null) {
          clickCallback.onClick();
        }
        return;
      }
    default:
      {
        PictureDialog pictureDialog = (PictureDialog)target;
        int style = PictureDialog.defaultStyle;
        pictureDialog.dismiss();
        return;
      }
    }
  }
}
