/*
 * Reveals a grid cell's delete icon on long press. PersonGridAdapter attaches this listener only
 * when the fragment is editable.
 */
package app.project.ui2;

import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.R;

public final class ShowDeleteOnLongClickListener implements View.OnLongClickListener {
    public final BaseListAdapter.ViewHolder holder;

    public ShowDeleteOnLongClickListener(BaseListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        holder.setVisibility2(R.id.delect_iv, View.VISIBLE);
        // Returning false marks the long press as not consumed.
        return false;
    }
}
