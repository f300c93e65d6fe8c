/*
 * Opens the job application screen from its tile and taps each of its three rows in turn, checking
 * that every tap starts a page whose type extra is paired with that row by index in the two
 * arrays.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.administration.activity.PostActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.robolectric.Robolectric;

/** PostActivity's three rows, each opening its application form. */
final class PostActivityHolder {
    static void check(LoginActivity login) throws Exception {
        PostActivity a = Robolectric.buildActivity(PostActivity.class, Finance.tile(login, "post", PostActivity.class)).setup().get();
        int[] rows = {R.id.become_worker_rl, R.id.new_post_rl, R.id.leave_office_rl};
        String[] pages = {"promotionOffice", "probationOffice", "leaveOffice"};
        // The rows and pages arrays are matched by index; Finance.next consumes each tap's Intent,
        // so the next tap's Intent is the one read.
        for (int i = 0; i < 3; i++) {
            a.findViewById(rows[i]).performClick();
            Intent form = Finance.next(a);
            assertEquals(pages[i], form.getStringExtra("type"));
        }
    }
}
