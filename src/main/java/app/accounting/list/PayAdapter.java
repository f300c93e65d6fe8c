/*
 * Fills one item_pay_list row per payment entry with its amount, reason, applicant and formatted
 * creation date, then attaches a listener that opens the payment detail page.
 */
package app.accounting.list;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.PayModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class PayAdapter extends BaseListAdapter<PayModel.ListBean>
{

    public PayAdapter(BaseActivity context, ArrayList<PayModel.ListBean> apps)
    {
        super(context, R.layout.item_pay_list, apps);
    }

    @Override
    public void convert(ViewHolder hvh, PayModel.ListBean bean)
    {
        // The ￥ sign is added by concatenation, so 120 shows as ￥120.
        hvh.setText2(R.id.item_pay_count, "￥" + bean.getAmount());
        // An empty reason clears the content view.
        if (!TextUtils.isEmpty(bean.getReason()))
        {
            hvh.setText2(R.id.item_pay_content, bean.getReason());
        }
        else
        {
            hvh.setText2(R.id.item_pay_content, "");
        }
        hvh.setText2(R.id.item_pay_name, bean.getApplicantName());
        hvh.setText2(R.id.item_pay_date, CommonUtils.formatDate(bean.getCreateTime()));
        // A new listener is built per bind, so the row opens the bean it currently shows.
        hvh.setItemClick(new PayClickListener(this, bean));
    }
}
