/*
 * On every page selection, reposts the current text of MyApplyActivity's search field as a
 * ProjectEvent on the default EventBus. The query is broadcast again each time the visible page
 * changes, and the scroll callbacks are ignored.
 */
package com.tordavo.dhome.oa.manager.activity;

import androidx.viewpager.widget.ViewPager;

import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class MyApplyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MyApplyActivity activity;

    public MyApplyPageChangeListener(MyApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(this.activity.edittext_search)));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
