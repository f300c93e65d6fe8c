/*
 * Toggles one person row in a PersonPopupWindow, updates the row's status mark through the view
 * holder and then refreshes the window's commonAdapter. When types is "leader", selection is
 * single: every other person's status is cleared before the tapped one is toggled. Otherwise the person
 * is added to, or removed by id from, both selectList and personModels, so both lists follow the
 * multi-selection.
 */
package com.tordavo.dhome.oa.view;

import android.text.TextUtils;
import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.model.PersonModel;

public final class PersonSelectListener
  implements View.OnClickListener
{
  public final PersonPopupOwner owner;
  public final PersonModel.ListBean bean;
  public final BaseListAdapter.ViewHolder holder;
  
  public PersonSelectListener(PersonPopupOwner owner, PersonModel.ListBean bean, BaseListAdapter.ViewHolder holder)
  {
    this.owner = owner;
    this.bean = bean;
    this.holder = holder;
  }
  
  @Override
  public final void onClick(View view)
  {
    // A null types counts as empty and takes the multi-select path.
    boolean empty = TextUtils.isEmpty(owner.window.types);
    PersonPopupWindow window = owner.window;
    if (!empty && window.types.equals("leader"))
    {
      // 负责人只能单选
      for (int i = 0; i < window.list.size(); i++)
      {
        // Only the model flags of other rows are cleared here; their marks change when
        // commonAdapter is refreshed at the end.
        if (window.list.get(i) != bean && ((PersonModel.ListBean)window.list.get(i)).isStatus()) {
          ((PersonModel.ListBean)window.list.get(i)).setStatus(false);
        }
      }
      bean.isStatus();
      boolean status = !bean.isStatus();
      if (status) {
        holder.setVisibility2(R.id.person_status, 0);
      } else {
        holder.setVisibility2(R.id.person_status, 4);
      }
      bean.setStatus(status);
    }
    else
    {
      boolean status = !bean.isStatus();
      if (status)
      {
        holder.setVisibility2(R.id.person_status, 0);
        window.selectList.add(bean);
        window.personModels.add(bean);
      }
      else
      {
        // Entries are matched by id rather than by reference, so another instance with the same id
        // is removed as well.
        for (int i = 0; i < window.selectList.size(); i++)
        {
          if (((PersonModel.ListBean)window.selectList.get(i)).getId() == bean.getId()) {
            window.selectList.remove(i--);
          }
        }
        holder.setVisibility2(R.id.person_status, 4);
        for (int i = 0; i < window.personModels.size(); i++)
        {
          if (((PersonModel.ListBean)window.personModels.get(i)).getId() == bean.getId()) {
            window.personModels.remove(i--);
          }
        }
      }
      bean.setStatus(status);
    }
    // A single refresh at the end covers both branches.
    window.commonAdapter.notifyDataSetChanged();
  }
}
