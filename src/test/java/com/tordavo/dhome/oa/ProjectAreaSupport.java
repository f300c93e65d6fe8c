package com.tordavo.dhome.oa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tordavo.dhome.oa.login.activity.LoginActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** Shared steps of the project area's tests: log in through the app, wait for replies, find popups. */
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

    /** The windows on screen, the newest last (a picker's popup is one). */
    static List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(ProjectAreaSupport.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return ReflectionHelpers.getField(global, "mViews");
    }

    /** The view under v (v itself included) showing the text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The newest shown window (a picker popup) holding a text, or null. */
    static View popup(String text) {
        List<View> views = windows();
        for (int i = views.size() - 1; i >= 0; i--) if (find(views.get(i), text) != null) return views.get(i);
        return null;
    }
}
