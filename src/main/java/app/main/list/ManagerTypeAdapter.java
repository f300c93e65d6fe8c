/*
 * Binds the child entries of one management group as icon-and-title tiles in item_manage_type, the
 * same layout the home menu uses.
 */
package app.main.list;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.model.ManagerModel;

import java.util.List;

public final class ManagerTypeAdapter
extends BaseListAdapter {
    public ManagerTypeAdapter(Context context, List list) {
        super(context, R.layout.item_manage_type, list);
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        ManagerModel managerModel = (ManagerModel)object;
        // The icon is loaded only for a non-empty URL. The title is always set, and each tile
        // opens its own path through ManagerItemClickListener.
        if (!TextUtils.isEmpty((CharSequence)managerModel.getIco())) {
            viewHolder.loadImage(R.id.item_report_type_icon, managerModel.getIco());
        }
        viewHolder.setText2(R.id.item_report_type_title, managerModel.getTitle());
        viewHolder.setItemClick(new ManagerItemClickListener(this, managerModel));
    }
}
