/*
 * Runs when the unread invitation's countdown ends: InviteDscActivity.loadBidding marks it read
 * and hides the countdown.
 */
package com.tordavo.dhome.oa.manager.activity;

import com.tordavo.dhome.oa.utils.CountDownProgressBar;

public final class InviteCountDownListener implements CountDownProgressBar.OnFinishListener {
    public final InviteDscActivity activity;

    public InviteCountDownListener(InviteDscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        InviteDscActivity.loadBidding(activity);
    }
}
