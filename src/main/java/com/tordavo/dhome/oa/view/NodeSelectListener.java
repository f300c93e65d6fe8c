/*
 * Toggles the selection of one node row in a NodePopupWindow and then refreshes the owner's
 * adapter. When types is "nowNode", selection is single: every row is cleared and a newly selected
 * bean becomes window.node. Otherwise default beans cannot be toggled, and other beans are added
 * to or removed by id from both selectList and models, which keeps the two lists in step.
 */
package com.tordavo.dhome.oa.view;

import android.text.TextUtils;
import android.view.View;

import com.tordavo.dhome.oa.project.model.NodeModel;

public final class NodeSelectListener
  implements View.OnClickListener
{
  public final NodePopupOwner owner;
  public final NodeModel.ListBean bean;
  
  public NodeSelectListener(NodePopupOwner owner, NodeModel.ListBean bean)
  {
    this.owner = owner;
    this.bean = bean;
  }
  
  @Override
  public final void onClick(View view)
  {
    NodePopupWindow window = owner.window;
    // TextUtils.isEmpty treats null as empty, so a null types takes the multi-select path.
    boolean empty = TextUtils.isEmpty(window.types);
    if (!empty && window.types.equals("nowNode"))
    {
      // 当前节点只能单选
      boolean select = !bean.isSelect();
      for (int i = 0; i < window.list.size(); i++)
      {
        // window.node is dropped whenever its id appears in the list, and it is set again below
        // only if the tapped bean ends up selected.
        if (window.node != null
            && window.node.getId() == ((NodeModel.ListBean)window.list.get(i)).getId()) {
          window.node = null;
        }
        ((NodeModel.ListBean)window.list.get(i)).setSelect(false);
      }
      if (select) {
        window.node = bean;
      }
      bean.setSelect(select);
    }
    else if (!bean.isDefault())
    {
      boolean select = !bean.isSelect();
      if (select)
      {
        window.selectList.add(bean);
        window.models.add(bean);
      }
      else
      {
        // Entries are matched by id rather than by reference, so another instance with the same id
        // is removed as well.
        for (int i = 0; i < window.selectList.size(); i++)
        {
          if (((NodeModel.ListBean)window.selectList.get(i)).getId() == bean.getId()) {
            window.selectList.remove(i--);
          }
        }
        for (int i = 0; i < window.models.size(); i++)
        {
          if (((NodeModel.ListBean)window.models.get(i)).getId() == bean.getId()) {
            window.models.remove(i--);
          }
        }
      }
      bean.setSelect(select);
    }
    // Runs after every branch, including a tap on a default bean that changed nothing.
    owner.notifyDataSetChanged();
  }
}
