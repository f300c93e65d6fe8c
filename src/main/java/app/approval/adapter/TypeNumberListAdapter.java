/*
 * Binds each project type and its count, with the suffix " 个", to an item_type_number row, and
 * passes 0xFF3D77FA as the text colour for the last row's count.
 */
package app.approval.adapter;

import android.content.Context;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.manager.fragment.TypeNumberFragment;
import com.tordavo.dhome.oa.manager.model.TypeNumber;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class TypeNumberListAdapter extends BaseListAdapter {

    public final TypeNumberFragment fragment;

    public TypeNumberListAdapter(TypeNumberFragment fragment, Context context, ArrayList list) {
        super(context, R.layout.item_type_number, list);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseListAdapter.ViewHolder holder, Object o) {
        TypeNumber content = (TypeNumber) o;
        holder.setText2(R.id.type, content.getProjectTypeName());
        holder.setText2(R.id.number, content.getNumbers() + " 个");
        // The last index comes from the fragment's dataList, not this adapter's list. With 5
        // entries it is 4, so only position 4 gets the colour; an empty list gives -1 and matches
        // no row.
        int lastItem = fragment.dataList.size() - 1;
        if (holder.position == lastItem) {
            holder.setTextColor2(R.id.number, 0xFF3D77FA);
        }
    }
}
