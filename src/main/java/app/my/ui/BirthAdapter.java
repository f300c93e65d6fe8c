/*
 * Adapter that fills item_birth_list rows from BirthModel.ListBean entries by copying real name,
 * birthday and department name into three text views. The strings are shown as received, with no
 * formatting and no click handling.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.BirthModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class BirthAdapter extends BaseListAdapter {
  @Override
  public final void convert(ViewHolder holder, Object object) {
    // Every list element must be a BirthModel.ListBean, or this cast throws ClassCastException.
    BirthModel.ListBean birth = (BirthModel.ListBean) object;
    int viewId = R.id.item_birth_name;
    String realName = birth.getRealName();
    holder.setText2(viewId, realName);
    viewId = R.id.item_birth_date;
    String birthday = birth.getBirthday();
    holder.setText2(viewId, birthday);
    viewId = R.id.item_birth_depart;
    String departmentName = birth.getDepartmentName();
    holder.setText2(viewId, departmentName);
  }

  public BirthAdapter(BaseActivity mActivity, ArrayList<?> list) {
    super(mActivity, R.layout.item_birth_list, list);
  }
}
