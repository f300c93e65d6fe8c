/*
 * Picks a document for one row of ProjectDataActivity: remembers the row as the activity's
 * currentIndex, then opens the system's file chooser (ACTION_GET_CONTENT, any type) for request
 * code 1, whose result onActivityResult adds to that row.
 */
package app.project.ui;

import android.content.Intent;
import android.view.View;

import adapter.BaseListAdapter;

public final class DataAppendixPickListener implements View.OnClickListener {
    public final ProjectDataAdapter adapter;
    public final BaseListAdapter.ViewHolder holder;

    public DataAppendixPickListener(ProjectDataAdapter adapter, BaseListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.currentIndex = holder.position;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        adapter.activity.startActivityForResult(intent, 1);
    }
}
