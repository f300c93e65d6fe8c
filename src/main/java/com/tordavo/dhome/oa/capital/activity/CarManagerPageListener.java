/*
 * Turns page changes of the car manager pager into a search refresh: whenever b is called, it
 * reads the activity's search box and posts that text as a ProjectEvent on the default EventBus,
 * which every registered list fragment receives.
 */
package com.tordavo.dhome.oa.capital.activity;

import androidx.viewpager.widget.ViewPager;

import util.EditTextUtils;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

public final class CarManagerPageListener implements ViewPager.OnPageChangeListener {
    public final CarManagerActivity activity;

    public CarManagerPageListener(CarManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // 发送当前搜索内容，刷新列表
    @Override
    public final void onPageSelected(int position) {
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
