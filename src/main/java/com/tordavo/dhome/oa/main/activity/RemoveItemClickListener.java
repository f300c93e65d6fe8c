/*
 * Removes the image at the clicked row's position from AddEventActivity's imagePaths, restores a
 * trailing empty slot when needed, and then refreshes the activity's adapter.
 */
package com.tordavo.dhome.oa.main.activity;

import android.text.TextUtils;
import android.view.View;

import adapter.BaseListAdapter;

import java.util.ArrayList;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final AddEventAdapter adapter;
    public final BaseListAdapter.ViewHolder item;

    public RemoveItemClickListener(AddEventAdapter adapter, BaseListAdapter.ViewHolder item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AddEventAdapter baseListAdapter = adapter;
        // item.position must be a valid index into imagePaths, or remove throws.
        baseListAdapter.activity.imagePaths.remove(item.position);
        AddEventActivity addEventActivity = baseListAdapter.activity;
        ArrayList imagePaths = addEventActivity.imagePaths;
        if (imagePaths != null && imagePaths.size() > 0) {
            // keep an empty placeholder slot after the last filled image
            for (int i = 0; i < addEventActivity.imagePaths.size(); i++) {
                // An empty string is appended only when the last entry is non-empty. For example,
                // [a, b] minus index 0 gives [b], then [b, ""], and the loop stops because the new
                // entry is empty. An emptied list gets no slot.
                if (!TextUtils.isEmpty((CharSequence) addEventActivity.imagePaths.get(i)) && i == addEventActivity.imagePaths.size() - 1) {
                    addEventActivity.imagePaths.add(new String());
                }
            }
        }
        addEventActivity.adapter.notifyDataSetChanged();
    }
}
