/*
 * Click handler for one organization row in a CommomDialog list. It first clears the select flag
 * on every organization in the dialog's shared list, then toggles the tapped model, colors its row
 * and sets the confirm mark's visibility. It stores the model in the dialog's orgModel and
 * refreshes the owner's adapter.
 */
package com.tordavo.dhome.oa.view;

import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.OrgModel;

public final class OrgSelectListener
  implements View.OnClickListener
{
  public final DialogAdapterOwner owner;
  public final OrgModel model;
  public final BaseListAdapter.ViewHolder holder;
  
  @Override
  public final void onClick(View view)
  {
    CommomDialog dialog = owner.dialog;
    // 先清除所有机构的选中状态
    for (int i = 0; i < dialog.list.size(); i++)
    {
      if (((OrgModel)dialog.list.get(i)).isSelect()) {
        ((OrgModel)dialog.list.get(i)).setSelect(false);
      }
    }
    boolean select = !model.isSelect();
    if (select)
    {
      holder.setBackground(R.id.item_company_rl, R.color.blue_bg);
      holder.setVisibility2(R.id.item_company_confirm, 0);
    }
    else
    {
      holder.setBackground(R.id.item_company_rl, R.color.white);
      holder.setVisibility2(R.id.item_company_confirm, 4);
    }
    model.setSelect(select);
    // orgModel is set whichever way the toggle went, so the dialog always holds the last tapped
    // organization.
    dialog.orgModel = model;
    // The refresh lets other rows show their cleared flags.
    owner.notifyDataSetChanged();
  }
  
  public OrgSelectListener(DialogAdapterOwner owner, OrgModel model, BaseListAdapter.ViewHolder holder)
  {
    this.owner = owner;
    this.model = model;
    this.holder = holder;
  }
}
