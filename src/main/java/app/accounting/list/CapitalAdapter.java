/*
 * Fills one item_capital_list row per capital entry with its category, amount, applicant, project,
 * handled total and formatted creation date, then gives the row a click listener that opens that
 * entry's detail page.
 */
package app.accounting.list;

import android.text.TextUtils;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.accounting.model.CapitalModel;
import com.tordavo.dhome.oa.base.BaseActivity;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import app.support.CommonUtils;

public final class CapitalAdapter extends BaseListAdapter<CapitalModel.ListBean>
{

    public CapitalAdapter(BaseActivity context, ArrayList<CapitalModel.ListBean> apps)
    {
        super(context, R.layout.item_capital_list, apps);
    }

    @Override
    public void convert(ViewHolder hvh, CapitalModel.ListBean bean)
    {
        // A null or empty category clears the content view, so a recycled row shows no old category.
        if (!TextUtils.isEmpty(bean.getDictName()))
        {
            hvh.setText2(R.id.item_capital_content, bean.getDictName());
        }
        else
        {
            hvh.setText2(R.id.item_capital_content, "");
        }
        // The yuan sign is joined by string concatenation, so an amount of 350.5 shows as ￥350.5.
        hvh.setText2(R.id.item_capital_count, "￥" + bean.getAmount());
        hvh.setText2(R.id.item_capital_name, bean.getApplicantName());
        hvh.setText2(R.id.item_capital_project, bean.getProjectName());
        hvh.setText2(R.id.item_capital_deal, "￥" + bean.getTransactAmountTotal());
        hvh.setText2(R.id.item_capital_date, CommonUtils.formatDate(bean.getCreateTime()));
        // A new listener is built on every bind, so a row always opens the bean it currently
        // shows.
        hvh.setItemClick(new CapitalClickListener(this, bean));
    }
}
