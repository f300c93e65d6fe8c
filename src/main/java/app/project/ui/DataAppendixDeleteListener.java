/*
 * Removes an archive from the finish screen's archives list when its delete button is tapped, then
 * redraws the activity's list.
 */
package app.project.ui;

import android.view.View;

import adapter.BaseListAdapter;

public final class DataAppendixDeleteListener implements View.OnClickListener {
    public final BaseListAdapter.ViewHolder holder;
    public final FinishArchiveAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The index comes from the holder's position at click time.
        adapter.activity.archives.remove(holder.position);
        adapter.activity.adapter.notifyDataSetChanged();
    }

    public DataAppendixDeleteListener(final FinishArchiveAdapter adapter, final BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
