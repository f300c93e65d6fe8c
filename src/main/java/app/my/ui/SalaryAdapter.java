/*
 * List adapter that binds each SalaryModel.ListBean into an item_salary_list row. The title is the
 * month followed by 工资已发放, the count shows take-home pay, and tapping the row opens its detail
 * page through SalaryDetailClickListener.
 */
package app.my.ui;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.BaseActivity;
import com.tordavo.dhome.oa.my.model.SalaryModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class SalaryAdapter extends BaseListAdapter {
  @Override
  public final void convert(ViewHolder holder, Object object) {
    SalaryModel.ListBean salary = (SalaryModel.ListBean) object;
    int viewId = R.id.item_salary_title;
    StringBuilder builder = new StringBuilder();
    String month = salary.getSalaryMonth();
    holder.setText2(viewId, builder.append(month).append("工资已发放").toString());
    viewId = R.id.item_salary_count;
    Double takeHomePay = salary.getTakeHomePay();
    // String.valueOf keeps Double formatting, so 5000 shows as "5000.0" and a null value shows as
    // "null".
    String count = String.valueOf(takeHomePay);
    holder.setText2(viewId, count);
    holder.setItemClick(new SalaryDetailClickListener(this, salary));
  }

  public SalaryAdapter(BaseActivity mActivity, ArrayList<?> list) {
    super(mActivity, R.layout.item_salary_list, list);
  }
}
