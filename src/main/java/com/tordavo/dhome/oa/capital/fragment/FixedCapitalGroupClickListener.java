/*
 * Handles a group click in CapitalListFragment's expandable list: an expanded group is collapsed,
 * and a closed group is recorded in selectedGroup and its asset name is sent as a fixed-capital
 * list request through GoodsPresenter.
 */
package com.tordavo.dhome.oa.capital.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import app.list.FixedCapitalListCallback;
import app.list.GoodsPresenter;
import app.mvp.LoadingView;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.capital.model.Assets;

import java.util.ArrayList;

public final class FixedCapitalGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final CapitalListFragment fragment;

    public FixedCapitalGroupClickListener(CapitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        CapitalListFragment this_ = this.fragment;
        // collapseGroup returns false when the group was not expanded, so only a closed group
        // leads to a load.
        if (!this_.fixed_capital_lv.collapseGroup(groupPosition)) {
            this_.selectedGroup = groupPosition;
            ArrayList assets = this_.assets;
            // The index comes straight from the clicked group, so assets must hold one entry per
            // group in the same order.
            if (assets != null && assets.size() > 0) {
                GoodsPresenter goodsPresenter = (GoodsPresenter) this_.presenter;
                String name = ((Assets) assets.get(groupPosition)).getName();
                // The group's asset name is the filter, and the reply goes to
                // FixedCapitalListCallback.
                goodsPresenter.subscribeObservable(((DataManager) goodsPresenter.details).fixedCapitalList(1000, 1, name),
                        new FixedCapitalListCallback(goodsPresenter, (LoadingView) goodsPresenter.info));
            }
        } else this_.fixed_capital_lv.collapseGroup(groupPosition);
        // Returning true consumes the click, so the list view does not expand or collapse the
        // group on its own.
        return true;
    }
}
