package com.tordavo.dhome.oa.manager.activity;

import androidx.viewpager.widget.ViewPager;

import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

/**
 * On every page selection, reposts the current text of MyApprovalActivity's search field as a
 * ProjectEvent on the default EventBus. It is registered on the tab layout in initData, and the
 * scroll callbacks are ignored.
 */
public final class MyApprovalPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyApprovalActivity activity;

    public MyApprovalPageChangeListener(MyApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
