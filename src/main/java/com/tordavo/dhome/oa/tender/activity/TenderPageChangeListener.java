/*
 * TenderActivity's tab switches: posts the search text again as a ProjectEvent, as the other
 * tabbed lists do, so the tab shown lists what the search holds.
 */
package com.tordavo.dhome.oa.tender.activity;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import org.greenrobot.eventbus.EventBus;

import util.EditTextUtils;

public final class TenderPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final TenderActivity activity;

    public TenderPageChangeListener(TenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }
}
