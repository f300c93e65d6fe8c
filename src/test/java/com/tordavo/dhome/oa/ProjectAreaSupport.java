package com.tordavo.dhome.oa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tordavo.dhome.oa.login.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared steps of the project area's tests: log in through the app, wait for replies. */
final class ProjectAreaSupport {

    /** Logs in through LoginActivity with a seeded account, as a user would. */
    static void login(String phone, String password) throws Exception {
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = waitFor(() -> shadowOf(login).peekNextStartedActivity() != null) ? shadowOf(login).getNextStartedActivity() : null;
        assertNotNull("login did not finish", next);
    }

    /** Runs the main looper until the condition holds (at most 10 s); answers whether it held. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
