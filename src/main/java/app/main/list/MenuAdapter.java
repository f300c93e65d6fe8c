/*
 * Binds home menu tiles into item_manage_type for HomeFragment. A tile with an empty path acts as
 * the add entry, and the fragment's menuLoading flag switches between normal and edit display.
 */
package app.main.list;

import android.content.Context;
import android.text.TextUtils;

import adapter.BaseListAdapter;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.fragment.HomeFragment;
import com.tordavo.dhome.oa.main.model.MenuModel;

import java.util.ArrayList;

public final class MenuAdapter
extends BaseListAdapter {
    public final HomeFragment fragment;

    public MenuAdapter(HomeFragment homeFragment, Context context, ArrayList arrayList) {
        super(context, R.layout.item_manage_type, arrayList);
        this.fragment = homeFragment;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder viewHolder, Object object) {
        MenuModel.ListBean listBean = (MenuModel.ListBean)object;
        // A non-empty icon URL is loaded first. For an empty path, the add drawable then replaces
        // that icon and a fixed label replaces the title.
        if (!TextUtils.isEmpty((CharSequence)listBean.getIco())) {
            viewHolder.loadImage(R.id.item_report_type_icon, listBean.getIco());
        }
        if (TextUtils.isEmpty((CharSequence)listBean.getPath())) {
            viewHolder.loadImage(R.id.item_report_type_icon, this.fragment.getResources().getDrawable(R.drawable.add));
            viewHolder.setText2(R.id.item_report_type_title, "\u6dfb\u52a0");
        } else {
            viewHolder.setText2(R.id.item_report_type_title, listBean.getTitle());
        }
        // In edit mode the delete marker is made visible only on tiles that have a path. Outside
        // edit mode it is set to 4, View.INVISIBLE, which keeps its layout space.
        if (this.fragment.menuLoading) {
            if (!TextUtils.isEmpty((CharSequence)listBean.getPath())) {
                viewHolder.setVisibility2(R.id.delect_manage_iv, 0);
            } else {
                viewHolder.setVisibility2(R.id.delect_manage_iv, 4);
            }
        } else {
            viewHolder.setVisibility2(R.id.delect_manage_iv, 4);
        }
        viewHolder.setItemClick(new MenuItemClickListener(this, listBean));
        // Each bind attaches fresh tap and long-press listeners.
        viewHolder.itemView.setOnLongClickListener(new MenuItemLongClickListener(this));
    }
}
