/*
 * Reacts to page changes in the project manager's ViewPager by broadcasting a ProjectEvent; the
 * other two callbacks do nothing.
 */
package com.tordavo.dhome.oa.project.activity;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import org.greenrobot.eventbus.EventBus;

import util.EditTextUtils;

public final class ProjectManagerPageListener implements ViewPager.OnPageChangeListener {

    public final ProjectManagerActivity activity;

    @Override
    public final void onPageScrolled(int i, float f, int j) {

    }

    /**
     * AllProjectFragment receives this event on the main thread, resets to page 1 and reloads,
     * filtering by the posted name.
     */
    @Override
    public final void onPageSelected(int i) {
        // Reload the project lists with the current search text.
        EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }

    public ProjectManagerPageListener(ProjectManagerActivity activity) {
        this.activity = activity;
    }
}
