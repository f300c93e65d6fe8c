/*
 * Ties an InvoiceActivity to a ViewPager.OnPageChangeListener callback. Each call to b reads the activity's
 * edittext_search through EditTextUtils.getText, wraps it in a ProjectEvent and passes that to
 * EventBus.getDefault().f. position is not used, and a and c do nothing.
 */
package com.tordavo.dhome.oa.accounting.activity;

import org.greenrobot.eventbus.EventBus;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import util.EditTextUtils;

public final class InvoicePageChangeListener implements ViewPager.OnPageChangeListener {

    public final InvoiceActivity activity;

    public InvoicePageChangeListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    // Broadcasts the current search text when the page changes
    @Override
    public final void onPageSelected(int position) {
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {

    }
}
