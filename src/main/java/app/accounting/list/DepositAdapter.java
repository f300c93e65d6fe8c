/*
 * Fills one item_deposit_list row per deposit entry with its amount, type, reason, applicant,
 * handled and returned totals, date and linked name, then attaches a listener that opens the
 * deposit detail page.
 */
package app.accounting.list;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.DepositModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class DepositAdapter extends BaseListAdapter<DepositModel.ListBean>
{
    public DepositAdapter(BaseActivity context, ArrayList<DepositModel.ListBean> apps)
    {
        super(context, R.layout.item_deposit_list, apps);
    }

    @Override
    public void convert(ViewHolder hvh, DepositModel.ListBean bean)
    {
        // Money fields are built by concatenation, so an amount of 2000 is shown as ￥2000.
        hvh.setText2(R.id.item_deposit_count, "￥" + bean.getAmount());
        hvh.setText2(R.id.item_deposit_type, bean.getTypeName());
        // Reason and linked name are written only when they are non-empty, so a null or empty
        // value clears those views.
        if (!TextUtils.isEmpty(bean.getReason()))
        {
            hvh.setText2(R.id.item_deposit_content, bean.getReason());
        }
        else
        {
            hvh.setText2(R.id.item_deposit_content, "");
        }

        hvh.setText2(R.id.item_deposit_name, bean.getApplicantName());
        hvh.setText2(R.id.item_deposit_deal, "￥" + bean.getTransactAmountTotal());
        // The returned total uses the same ￥ prefix as the amount and handled total.
        hvh.setText2(R.id.item_deposit_return, "￥" + bean.getReturnAmountTotal());
        hvh.setText2(R.id.item_deposit_date, CommonUtils.formatDate(bean.getCreateTime()));
        if (!TextUtils.isEmpty(bean.getLinkName()))
        {
            hvh.setText2(R.id.item_deposit_project, bean.getLinkName());
        }
        else
        {
            hvh.setText2(R.id.item_deposit_project, "");
        }
        // The listener captures this bean, so a tap opens the entry bound in this pass.
        hvh.setItemClick(new DepositClickListener(this, bean));
    }
}
