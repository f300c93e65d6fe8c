/*
 * The node list's adapter in NodePopupWindow, holding the window it belongs to, so that
 * NodeSelectListener can reach the window's lists from a tapped row.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;

import java.util.List;

import adapter.BaseListAdapter;

public abstract class NodePopupOwner extends BaseListAdapter {

    public final NodePopupWindow window;

    public NodePopupOwner(NodePopupWindow window, Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.window = window;
    }
}
