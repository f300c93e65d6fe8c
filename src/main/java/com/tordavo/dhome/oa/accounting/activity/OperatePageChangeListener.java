/*
 * Ties an OperateActivity to a ViewPager.g_2 callback. Each call to b reads the activity's
 * edittext_search through EditTextUtils.getText, wraps it in a ProjectEvent and passes that to
 * bb.c_2.b().f. position is not used, and a and c do nothing.
 */
package com.tordavo.dhome.oa.accounting.activity;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.project.model.ProjectEvent;

import app.util.EditTextUtils;

public final class OperatePageChangeListener implements ViewPager.g_2 {

    public final OperateActivity activity;

    public OperatePageChangeListener(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int state) {

    }

    // Broadcasts the current search text when the page changes
    @Override
    public final void b(int position) {
        bb.c_2.b().f(new ProjectEvent(EditTextUtils.getText(activity.edittext_search)));
    }

    @Override
    public final void c(float offset, int position, int offsetPixels) {

    }
}
