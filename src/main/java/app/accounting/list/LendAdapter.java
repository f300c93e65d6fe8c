/*
 * Fills one item_lend_list row per loan entry with its amount, purpose, applicant, returned total
 * and formatted date, then attaches a listener that opens the loan detail page.
 */
package app.accounting.list;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.LendModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class LendAdapter extends BaseListAdapter<LendModel.ListBean>
{

    public LendAdapter(BaseActivity context, ArrayList<LendModel.ListBean> apps)
    {
        super(context, R.layout.item_lend_list, apps);
    }

    @Override
    public void convert(ViewHolder hvh, LendModel.ListBean bean)
    {
        hvh.setText2(R.id.item_lend_count, "￥" + bean.getAmount());
        // An empty or null purpose clears the content view.
        if (!TextUtils.isEmpty(bean.getPurpose()))
         {
             hvh.setText2(R.id.item_lend_content, bean.getPurpose());
         }
         else
         {
             hvh.setText2(R.id.item_lend_content, "");
         }
        hvh.setText2(R.id.item_lend_name, bean.getApplicantName());
        // The returned total is shown as the ￥ sign followed by the value, for example ￥500.
        hvh.setText2(R.id.item_lend_return, "￥" + bean.getReturnAmountTotal());
        hvh.setText2(R.id.item_lend_date, CommonUtils.formatDate(bean.getCreateTime()));
        // Each bind creates a new listener tied to this bean.
        hvh.setItemClick(new LendClickListener(this, bean));
    }
}
