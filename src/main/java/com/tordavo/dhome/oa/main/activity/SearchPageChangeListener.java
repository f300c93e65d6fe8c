/*
 * Implements ViewPager.g_2 for MoreActivity. Only b acts, posting a ProjectEvent with the current
 * search text to the default EventDispatcher; a and c do nothing.
 */
package com.tordavo.dhome.oa.main.activity;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import events.EventDispatcher;

import util.EditTextUtils;

public final class SearchPageChangeListener implements ViewPager.g_2 {
    public final MoreActivity activity;

    public SearchPageChangeListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void c(float f, int i, int j) {
    }

    @Override
    public final void b(int i) {
        MoreActivity moreActivity = activity;
        // Nothing is posted while the search box is empty, so subscribers only receive non-empty
        // queries.
        if (!EditTextUtils.isEmpty(moreActivity.edittext_search)) {
            EventDispatcher.getDefault().post(new ProjectEvent(EditTextUtils.getText(moreActivity.edittext_search)));
        }
    }
}
