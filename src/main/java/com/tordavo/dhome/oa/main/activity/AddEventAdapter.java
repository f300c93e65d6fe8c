package com.tordavo.dhome.oa.main.activity;

import java.util.List;

import adapter.BaseListAdapter;

/** AddEventActivity's picture grid (R.layout.grid_item); its cells' listeners reach the screen through activity. */
public abstract class AddEventAdapter extends BaseListAdapter {
    public final AddEventActivity activity;

    public AddEventAdapter(AddEventActivity activity, List items) {
        super(activity, com.tordavo.dhome.oa.R.layout.grid_item, items);
        this.activity = activity;
    }
}
