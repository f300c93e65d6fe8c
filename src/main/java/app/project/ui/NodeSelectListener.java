/*
 * Makes the tapped process node the selected one on the project process screen and records it as
 * the activity's selectedNode.
 */
package app.project.ui;

import android.view.View;

import com.tordavo.dhome.oa.project.model.NodeModel;

public final class NodeSelectListener implements View.OnClickListener {
    public final NodeModel.ListBean bean;
    public final ProcessNodeAdapter adapter;

    @Override
    public final void onClick(View v) {
        for (int i = 0; i < adapter.activity.nodes.size(); i++) {
            adapter.activity.nodes.get(i).setSelect(false);
        }
        // When this bean is in activity.nodes, the loop above has already cleared it. So select
        // comes out true, and the tap leaves exactly this node selected.
        boolean select = !bean.isSelect();
        if (select) {
            adapter.activity.selectedNode = bean;
        }
        bean.setSelect(select);
        adapter.notifyDataSetChanged();
    }

    public NodeSelectListener(final ProcessNodeAdapter adapter, final NodeModel.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
