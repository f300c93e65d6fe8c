/*
 * Click handler that acts on its type. 0 forwards to a PersonPopupWindow, 1 calls R() on the
 * selector activity reached through the adapter's callback, 2 runs a capture layout's click
 * callback c, and any other value dismisses a PictureDialog. Each type expects one target class,
 * and a mismatch makes the cast throw.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

import capture.ClickCallback;
import dialog.PictureDialog;
import listener.SelectorCallback;
import picture.SelectorAdapter;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class PersonActionClickListener
  implements View.OnClickListener
{
  public final int type;
  public final Object target;
  
  public PersonActionClickListener(int type, Object target)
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
        SelectorCallback callback = ((SelectorAdapter)target).callback;
        // A null callback skips the call; a non-null one must be a PictureSelectorActivity.
        if (callback != null) {
          ((PictureSelectorActivity)callback).R();
        }
        return;
      }
    case 2:
      {
        ClickCallback clickCallback = ((CaptureLayout)target).c;
        // A layout with no callback c set ignores the tap.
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
