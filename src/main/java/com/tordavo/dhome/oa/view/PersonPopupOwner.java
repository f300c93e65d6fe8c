/*
 * The person list's adapter in PersonPopupWindow, holding the window it belongs to, so that
 * PersonSelectListener can reach the window's lists from a tapped row.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;

import java.util.List;

import adapter.BaseListAdapter;

public abstract class PersonPopupOwner extends BaseListAdapter {

    public final PersonPopupWindow window;

    public PersonPopupOwner(PersonPopupWindow window, Context context, int layoutId, List items) {
        super(context, layoutId, items);
        this.window = window;
    }
}
