/*
 * Checks password login end to end. LoginActivity sends the filled-in form to the local backend,
 * and the test polls until some activity has been started. It then asserts that the activity is
 * MainActivity and that the stored token equals the one the backend issued for that phone.
 */
package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import oa.server.Server;

/** Password login against the backend's stand-in: the token is stored and MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void backend() throws Exception {
        // Backend.start runs before each test, so the login always reaches a running backend.
        Backend.start();
    }

    @Test
    public void passwordLoginStoresTheTokenAndOpensMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The form is filled and the checkbox ticked before the click, matching the steps
        // MainPages.login and MainSession.login repeat.
        login.findViewById(R.id.login_btn).performClick();
        Intent next = null;
        // The loop allows up to 200 rounds of a 50 ms sleep plus a looper drain, about 10 s. The
        // reply is handled on the main looper, which only runs when drained here.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so the loop ends at the first
            // intent seen.
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The expected token comes from Server.sessionToken for the same phone number.
        assertEquals(Server.sessionToken("13800000001"), MyApplication.getInstance().getUserPrefs().getToken());
    }
}
