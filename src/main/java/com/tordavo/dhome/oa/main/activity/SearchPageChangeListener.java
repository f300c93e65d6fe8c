/*
 * Page listener for MoreActivity. Only onPageSelected acts, posting a ProjectEvent with the current
 * search text on the default EventBus; the other two do nothing.
 */
package com.tordavo.dhome.oa.main.activity;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import org.greenrobot.eventbus.EventBus;

import util.EditTextUtils;

public final class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MoreActivity activity;

    public SearchPageChangeListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int j) {
    }

    @Override
    public final void onPageSelected(int i) {
        MoreActivity moreActivity = activity;
        // Nothing is posted while the search box is empty, so subscribers only receive non-empty
        // queries.
        if (!EditTextUtils.isEmpty(moreActivity.edittext_search)) {
            EventBus.getDefault().post(new ProjectEvent(EditTextUtils.getText(moreActivity.edittext_search)));
        }
    }
}
