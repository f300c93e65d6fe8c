/*
 * Implements ViewPager.OnPageChangeListener for GroupManagerActivity. Of its three callbacks only onPageSelected does anything:
 * it re-posts the activity's current search text as a ProjectEvent on the default EventBus.
 */
package com.tordavo.dhome.oa.project.activity;

import androidx.viewpager.widget.ViewPager;

import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class GroupPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GroupManagerActivity activity;

    public GroupPageChangeListener(GroupManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset,
            final int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageSelected(final int position) {
        // The position argument is ignored. The same query is posted whatever the page, so
        // subscribers receive it again each time onPageSelected runs.
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }
}
