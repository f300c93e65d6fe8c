/*
 * Shared steps for the main screen's tests: log in through LoginActivity, build MainActivity,
 * switch tabs and poll the main looper until asynchronous replies arrive. login stores
 * organisation 1 in user prefs only after it sees the next screen being started. Call it before
 * main, so that the activity is built with a token and an organisation already stored.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the main screen's tests: log in through the app, open a tab, wait for replies. */
final class MainPages {
    /**
     * Page indices of main_vp. openPage maps each through MainActivity.pageToTab to a bottom radio
     * button, so page order and tab order need not match.
     */
    static final int HOME = 0, MANAGER = 1, TREND = 2, CONTACT = 3, MY = 4; // pages of the main pager

    /** Logs in through LoginActivity against the stand-in and keeps organisation 1 (托达沃). */
    static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        try {
            // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, so
            // the caller can still read it later.
            waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            // On a timeout, the latest toast is added to the message to show what the login screen
            // reported.
            throw new AssertionError("login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e);
        }
        // commit writes synchronously, so orgId is stored before any MainActivity is built.
        MyApplication.getInstance().getUserPrefs().editor.putString("orgId", "1").commit();
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the bottom tab that shows the page. */
    static void openPage(MainActivity main, int page) {
        int[] radios = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.radioButton5};
        // radios is indexed by tab, so the page is first mapped to its tab.
        RadioButton radio = main.findViewById(radios[MainActivity.pageToTab[page]]);
        radio.performClick();
        idle();
        // After idle has run the click's effects, the pager must be on the requested page.
        assertEquals(page, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets network replies arrive on the main looper until the condition holds (10 s at most). */
    static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            // idleFor advances the looper clock by 50 ms and runs the tasks that become due,
            // delayed ones included. The real sleep below gives network threads time to post their
            // replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This is reached after 200 rounds, about 10 s of real time at 50 ms each plus the time
        // the condition checks take.
        throw new AssertionError("timed out waiting for " + what);
    }

    static Intent next(Activity activity, Class<?> expected) {
        // The intent is removed from the recorded queue, so each call checks the next start in
        // order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

}
