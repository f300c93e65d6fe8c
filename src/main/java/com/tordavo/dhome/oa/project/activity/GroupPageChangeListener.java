/*
 * Implements ViewPager.g_2 for GroupManagerActivity. Of its three callbacks only b does anything:
 * it re-posts the activity's current search text as a ProjectEvent on the default EventBus.
 */
package com.tordavo.dhome.oa.project.activity;

import androidx.viewpager.widget.ViewPager;

import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class GroupPageChangeListener implements ViewPager.g_2 {

    public final GroupManagerActivity activity;

    public GroupPageChangeListener(GroupManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(final float positionOffset, final int position,
            final int positionOffsetPixels) {
    }

    @Override
    public final void a(final int state) {
    }

    @Override
    public final void b(final int position) {
        // The position argument is ignored. The same query is posted whatever the page, so
        // subscribers receive it again each time b runs.
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }
}
