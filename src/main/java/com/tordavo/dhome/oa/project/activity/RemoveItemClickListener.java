/*
 * Deletes one row. On click it removes the entry at the view holder's position from
 * owner.outer.archiveList and tells owner.outer.archiveAdapter to redraw.
 */
package com.tordavo.dhome.oa.project.activity;

import android.view.View;

import adapter.BaseListAdapter;

public final class RemoveItemClickListener implements View.OnClickListener {

    public final ArchiveAdapter owner;

    public final BaseListAdapter.ViewHolder item;

    public RemoveItemClickListener(ArchiveAdapter owner, BaseListAdapter.ViewHolder item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // item.position is read at click time, not when the listener was built, so the removal
        // uses whatever position the holder holds when tapped.
        owner.outer.archiveList.remove(item.position);
        owner.outer.archiveAdapter.notifyDataSetChanged();
    }
}
