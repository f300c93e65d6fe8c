package com.tordavo.dhome.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import oa.server.Server;

/** A user logged in through the login screen reaches MainActivity; helpers on its views. */
final class MainSession {
    private MainSession() {
    }

    /**
     * Starts the stand-in with the seed changed by edit (the tests' own data for a branch), and a
     * fresh default EventBus: earlier tests' screens were never destroyed and stay subscribed.
     */
    static void backend(Consumer<JsonObject> edit) throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        File seed = new File(System.getProperty("oa.server.seed"));
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(root);
        File changed = File.createTempFile("seed", ".json");
        changed.deleteOnExit();
        Files.write(changed.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit", changed);
    }

    /** Runs the main looper until the condition holds (network replies arrive there), at most 10 s. */
    static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + " (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with phone and password through the login screen. */
    static void login(String phone, String password) {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        await("login", () -> shadowOf(login).getNextStartedActivity() != null);
        screen.pause().stop().destroy(); // the login screen finishes itself; its EventBus subscription ends
    }

    /** Opens MainActivity the way a later start does (SplashActivity with a stored token). */
    static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(MyApplication.getInstance(), MainActivity.class)).setup();
    }

    /** Logs in and stores the organisation a user chose at an earlier start, then opens MainActivity. */
    static MainActivity mainWithOrg(String phone, String password, String orgId, String company) {
        login(phone, password);
        MyApplication.getInstance().getUserPrefs().editor.putString("orgId", orgId).putString("Company", company).apply();
        return main().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows of an AdapterView as its adapter builds them (their listeners are the ones the screen sets). */
    static List<View> rows(AdapterView<?> list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(list.getAdapter().getView(i, null, list));
        return out;
    }

    /** The laid-out child of the AdapterView whose view with this id shows the text (what a finger touches). */
    static View child(AdapterView<?> list, int id, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        for (View v : children(list)) if (text.equals(text(v, id))) return v;
        fail("no laid-out row shows " + text);
        return null;
    }

    /** The row whose view with this id shows the text. */
    static View row(AdapterView<?> list, int id, String text) {
        for (View v : rows(list)) if (text.equals(text(v, id))) return v;
        fail("no row shows " + text);
        return null;
    }

    static List<String> texts(AdapterView<?> list, int id) {
        List<String> out = new ArrayList<>();
        for (View v : rows(list)) out.add(text(v, id));
        return out;
    }

    /** The next screen the activity started, checked against the expected class. */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A pull to refresh: the layout's refresh listener, as the end of the pull gesture calls it. */
    static void pull(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(layout)).onRefresh(layout);
    }

    static List<View> children(ViewGroup group) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) out.add(group.getChildAt(i));
        return out;
    }
}
