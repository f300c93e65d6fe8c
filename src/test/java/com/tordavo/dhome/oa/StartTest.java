/*
 * Checks where the splash screen goes at startup. Consent is stored under the remindDialog cache
 * key, and the main looper clock is advanced to run the splash delay. With no stored consent, an
 * agreement dialog appears: its two links open AgreeActivity with types 0 and 1, cancel finishes
 * the app, and confirm stores consent and leads to login. With consent already stored, the splash
 * goes to login without a token, or to main with one. On main, each of the five radio buttons is
 * checked against the page it selects.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.AgreeActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.splash.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cache.CacheUtils;

/** The first start's agreement dialog, and where a later start goes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() throws Exception {
        // Unlike the other suites, no fresh event bus is made here; only the backend is started.
        Backend.start();
    }

    private static SplashActivity launch() {
        // setup() runs the activity through create, start and resume, so the agreement dialog is
        // already showing when this returns.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward, which runs any delayed posts due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the next recorded start and fails if nothing started or the target is a different
     * class.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void firstStartShowsTheAgreementWhoseLinksOpenBothPages() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView links = dialog.findViewById(R.id.item_remind_dialog_private);
        Spanned text = (Spanned) links.getText();
        // The spans are read in text order: the first is the user agreement link, which opens
        // AgreeActivity with type 0, and the second opens it with type 1.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(links);
        assertEquals(0, next(splash, AgreeActivity.class).getIntExtra("type", -1));
        spans[1].onClick(links);
        assertEquals(1, next(splash, AgreeActivity.class).getIntExtra("type", -1));
        // Even after 2 seconds, nothing is started while the dialog is still unanswered.
        idle(2);
        assertNull("nothing goes on before consent", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cancelClosesTheApp() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_remind_dialog_cancel).performClick();
        assertTrue(splash.isFinishing());
        // CacheUtils.get returns the given default, false, when nothing is stored, so a cancelled
        // dialog leaves consent false.
        assertFalse((Boolean) CacheUtils.get(false, "remindDialog"));
    }

    @Test
    public void confirmRemembersConsentAndOpensLogin() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.item_remind_dialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirm closes the dialog and stores true under remindDialog.
        assertTrue((Boolean) CacheUtils.get(false, "remindDialog"));
        idle(2);
        Intent intent = next(splash, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.phone_et).getVisibility());
        // The login screen opens in password mode, with both the phone and password fields shown.
        assertTrue(login.findViewById(R.id.pwd_et).isShown());
    }

    @Test
    public void laterStartWithoutTokenOpensLogin() {
        // Consent stored beforehand means no dialog appears, and the splash goes on after its
        // delay.
        CacheUtils.put(true, "remindDialog");
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        idle(2);
        next(splash, LoginActivity.class);
    }

    @Test
    public void laterStartWithTokenOpensMainWithFiveTabs() {
        CacheUtils.put(true, "remindDialog");
        // Any stored token sends the splash to MainActivity rather than login.
        MyApplication.getInstance().getUserPrefs().setToken("some-token");
        SplashActivity splash = launch();
        idle(2);
        Intent intent = next(splash, MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = main.findViewById(R.id.main_vp);
        int[] radios = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4, R.id.radioButton5};
        // The loop runs from the last radio to the first, so each click moves away from the page
        // set by the previous click; a radio that failed to switch would leave the old page and
        // fail the check.
        for (int tab = radios.length - 1; tab >= 0; tab--) {
            RadioButton radio = main.findViewById(radios[tab]);
            radio.performClick();
            // Idling lets the page change posted by the click run before the pager is read.
            shadowOf(Looper.getMainLooper()).idle();
            // tabToPage maps a radio's index to its pager page, so the radio order does not have
            // to match the page order.
            assertEquals(MainActivity.tabToPage[tab], pager.getCurrentItem());
            assertTrue(radio.isChecked());
        }
        assertEquals(5, pager.getAdapter().getCount());
    }
}
