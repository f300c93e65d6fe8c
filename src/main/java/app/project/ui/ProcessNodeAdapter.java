/*
 * Binds process stage rows from NodeModel.ListBean items: stage name, proportion, and a selection
 * image whose selected state mirrors the bean. Each row gets a NodeSelectListener.
 */
package app.project.ui;

import android.content.Context;
import android.widget.ImageView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.project.activity.ProjectProcessActivity;
import com.tordavo.dhome.oa.project.model.NodeModel;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class ProcessNodeAdapter extends BaseListAdapter {
    public final ProjectProcessActivity activity;

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object data) {
        NodeModel.ListBean bean = (NodeModel.ListBean) data;
        holder.setText2(R.id.item_project_progress_tv, bean.getStageName());
        holder.setText2(R.id.item_project_count_tv, bean.getProportion());
        ImageView iv_select = (ImageView) holder.findView(R.id.item_project_progress_iv);
        // The image follows the bean's flag. After NodeSelectListener clears the flags, sets one
        // and notifies, the redraw shows only the chosen stage as selected.
        iv_select.setSelected(bean.isSelect());
        holder.setItemClick(new NodeSelectListener(this, bean));
    }

    public ProcessNodeAdapter(ProjectProcessActivity activity, Context context, ArrayList data) {
        super(context, R.layout.item_project_progress, data);
        this.activity = activity;
    }
}
