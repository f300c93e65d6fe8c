package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.splash.activity.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Supplier;

import cache.CacheUtils;

/** Steps the login tests share: typing, clicking, waiting for the stand-in's replies on the main looper. */
final class Flow {
    private Flow() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the supplier gives a value (not null, not false); at most 10 s. */
    static <T> T await(String what, Supplier<T> s) {
        for (int i = 0; i < 200; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
            T v = s.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** Lets requests that may be under way come back (1 s). */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    static Intent next(Activity from, Class<?> expected) {
        Intent next = await(expected.getSimpleName() + " to open", () -> shadowOf(from).getNextStartedActivity());
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void toast(String text) {
        await("toast " + text, () -> ShadowToast.showedToast(text));
    }

    static void nothingOpens(Activity from) {
        settle();
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A click as ButterKnife's debouncing listeners take it: the main looper runs before the next one. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static <A extends Activity> A open(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The login screen as the launcher opens it on a later start (agreement accepted, no session). */
    static LoginActivity loginFromLauncher() {
        CacheUtils.put(true, "remindDialog");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return open(LoginActivity.class, next(splash, LoginActivity.class));
    }

    /** Types phone and password on the login screen, ticks the agreement and taps login. */
    static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.phone_et, phone);
        type(login, R.id.pwd_et, password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_btn);
        return login;
    }

    /** Screens of earlier tests in this JVM are never destroyed: they leave the EventBus, as a new process would start. */
    @SuppressWarnings("unchecked")
    static void freshEventBus() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        Map<Object, ?> subscribers = (Map<Object, ?>) f.get(EventBus.getDefault());
        for (Object s : new ArrayList<>(subscribers.keySet())) EventBus.getDefault().unregister(s);
    }
}
