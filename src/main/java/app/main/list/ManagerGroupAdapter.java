/*
 * Binds one management group per row of item_manager_fragment: its title plus a nested grid whose
 * tiles come from the group's children through ManagerTypeAdapter.
 */
package app.main.list;

import android.content.Context;

import adapter.BaseListAdapter;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ManagerModel;
import com.tordavo.dhome.oa.view.MyGridView;

import java.util.ArrayList;

public final class ManagerGroupAdapter
extends BaseListAdapter {
    public ManagerGroupAdapter(Context context, ArrayList arrayList) {
        super(context, R.layout.item_manager_fragment, arrayList);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        ManagerModel managerModel = (ManagerModel)object;
        viewHolder.setText2(R.id.manager_type, managerModel.getTitle());
        MyGridView myGridView = (MyGridView)viewHolder.findView(R.id.item_manager_gv);
        // A grid adapter is set only when the group has children, and a null children list makes
        // size throw NullPointerException.
        if (managerModel.getChildren().size() > 0) {
            myGridView.setAdapter(new ManagerTypeAdapter(this.context, managerModel.getChildren()));
        } else {
            myGridView.setAdapter(null);
        }
    }
}
