/*
 * Rows of a tender list tab: the bid's name, tendering company, bidding company, opening date and
 * status. Tapping a row opens the tender's detail (TenderDetailActivity, its id as extra "id").
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.tender.activity.TenderDetailActivity;
import com.tordavo.dhome.oa.tender.model.TenderModel;

import java.util.List;

import adapter.BaseListAdapter;

public final class TenderAdapter extends BaseListAdapter<TenderModel.ListBean> {
    public TenderAdapter(Context context, List list) {
        super(context, R.layout.item_tender_list, list);
    }

    @Override
    public void convert(ViewHolder holder, TenderModel.ListBean bean) {
        holder.setText2(R.id.item_tender_name, bean.getObjectName());
        holder.setText2(R.id.item_tender_company, bean.getTenderCompany());
        holder.setText2(R.id.item_tender_bid_company, bean.getBidCompany());
        holder.setText2(R.id.item_tender_date, bean.getOpenDate());
        holder.setText2(R.id.item_tender_status, bean.getBidStatusName());
        holder.setItemClick((View v) -> context.startActivity(new Intent(context, TenderDetailActivity.class).putExtra("id", bean.getId())));
    }
}
