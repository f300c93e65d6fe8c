/*
 * Fills one ranking row with the person's rank, name, number of projects, department, and an
 * avatar loaded from the bean's avatar address. It keeps no state and attaches no listeners, so
 * rows are display-only.
 */
package app.project.ui2;

import android.content.Context;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.model.RankModel;

import java.util.ArrayList;

public final class RankAdapter extends BaseListAdapter {

    public RankAdapter(Context context, ArrayList<RankModel.ListBean> list) {
        super(context, R.layout.item_rank_list, list);
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        RankModel.ListBean bean = (RankModel.ListBean) data;

        holder.setText2(R.id.rank_num, bean.getRank());
        holder.setText2(R.id.rank_name, bean.getRealName());
        // The project count is turned into a string here, while the rank is passed to setText2 as
        // the bean returns it.
        holder.setText2(R.id.rank_project_num, String.valueOf(bean.getProjectNum()));
        holder.setText2(R.id.rank_depart, bean.getDepartmentName());
        holder.loadImage(R.id.rank_icon, bean.getAvatar());
    }
}
