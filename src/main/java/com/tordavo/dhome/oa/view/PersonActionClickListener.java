/*
 * Click handler that acts on its type: 0 forwards the click to a PersonPopupWindow. The other
 * types were PictureSelector's own click lambdas that R8 merged into this class (selector camera
 * tile, capture layout, dialog dismiss); the library now runs its own, so they are not kept here.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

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
    }
  }
}
