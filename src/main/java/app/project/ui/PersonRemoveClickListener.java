/*
 * Removes a person from the project build screen's personList when the delete icon of that
 * person's tile is tapped, then redraws the person grid.
 */
package app.project.ui;

import android.view.View;

import adapter.BaseListAdapter;

public final class PersonRemoveClickListener implements View.OnClickListener {
    public final BaseListAdapter.ViewHolder holder;
    public final PersonGridAdapter adapter;

    @Override
    public final void onClick(View v) {
        // The holder's position is read at click time, not when the listener was created.
        adapter.activity.personList.remove(holder.position);
        adapter.activity.personGridAdapter.notifyDataSetChanged();
    }

    public PersonRemoveClickListener(final PersonGridAdapter adapter, final BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
