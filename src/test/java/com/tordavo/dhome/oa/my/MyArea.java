package com.tordavo.dhome.oa.my;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import oa.server.Server;

/** Shared steps of the "my" area's tests: a seeded backend, a login through the app, waiting for replies. */
final class MyArea {
    static final String PHONE = "13800000001";

    /** Starts the backend afresh and logs in as 张伟 through LoginActivity; answers MainActivity on its My tab. */
    static MainActivity login() throws Exception {
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(PHONE);
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Intent main = next(login, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        click(activity.findViewById(R.id.radioButton4)); // the My tab loads my info and keeps my id
        waitFor(() -> MyApplication.getInstance().getUserPrefs().getUserId() != 0);
        return activity;
    }

    /** Loops the main looper (and its clock) until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // frames (layout) run too
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The next activity the screen starts, of the given class (waits for it). */
    static Intent next(Activity from, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()))) {
                i = shadowOf(from).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** Clicks a view and lets the click's debounce reset. */
    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and builds the screen it starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) throws InterruptedException {
        click(from.findViewById(id));
        return Robolectric.buildActivity(cls, next(from, cls)).setup().get();
    }

    /** Row i of a list as its adapter builds it. */
    static View row(android.widget.AbsListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The first view under root showing exactly this text, or null. */
    static View withText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
