/*
 * Moves the meeting-room calendar one week at a time from a running timestamp. After each step it
 * passes the new date, formatted as yyyy-MM-dd, to HYSActivity.loadWeekDays.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.support.CommonUtils;

public final class WeekSwitchListener implements View.OnClickListener {
    public final HYSActivity activity;
    /**
     * Starts at the time the listener is created. After that it changes only in whole-week steps
     * and is never reset.
     */
    public long lastTimeMillis  = System.currentTimeMillis();

    public WeekSwitchListener(HYSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the left drawable steps one week back, the right one a week forward
        int drawableIndex = this.activity.attend_date.drawableIndex;
        // Example: one week is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms. That still fits in an
        // int, so the constant does not overflow before it is added to the long.
        if (drawableIndex == 0) {
            lastTimeMillis -=  7 * 24 * 60 * 60 * 1000;
            this.activity.loadWeekDays(CommonUtils.formatDateWithPattern("yyyy-MM-dd", lastTimeMillis));
        } else if (drawableIndex == 2) {
            lastTimeMillis +=  7 * 24 * 60 * 60 * 1000;
            this.activity.loadWeekDays(CommonUtils.formatDateWithPattern("yyyy-MM-dd", lastTimeMillis));
        }
    }
}
