/*
 * One click handler shared by several targets, with the type choosing the action. 0 forwards to a
 * NodePopupWindow. The other types were PictureSelector's own click lambdas that R8 merged into
 * this class (preview back, capture layout, dialog dismiss); the library now runs its own, so they
 * are not kept here.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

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
    }
  }
}
