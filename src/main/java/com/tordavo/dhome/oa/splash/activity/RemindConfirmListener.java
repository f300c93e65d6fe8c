/*
 * Handles the agreement dialog's confirm button. It caches the acceptance so later launches skip
 * the dialog, then schedules the same one-second navigation as initData: the main page when a
 * token is stored, login when it is not. Finally it closes the dialog if it is still showing.
 */
package com.tordavo.dhome.oa.splash.activity;

import android.text.TextUtils;
import android.view.View;

import cache.CacheUtils;

public final class RemindConfirmListener implements View.OnClickListener {
    public final SplashActivity activity;

        public RemindConfirmListener(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View v) {
            CacheUtils.put(true, "remindDialog");
            if (!TextUtils.isEmpty(activity.preferences.getToken())) {
                activity.handler.sendEmptyMessageDelayed(2, 1000L);
            } else {
                activity.handler.sendEmptyMessageDelayed(1, 1000L);
            }
            if (activity.remindDialog != null && activity.remindDialog.isShowing()) {
                activity.remindDialog.dismiss();
            }
        }
}
