package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.robolectric.Robolectric;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import oa.server.Server;
import util.ApplyCodeUtils;

/** The manager area's tests: a fresh backend, a login through the app, and its screens opened the
 *  way the Manager tab opens them (ApplyCodeUtils.openPath from MainActivity). */
final class Office {
    private Office() {
    }

    static void backend() throws Exception {
        backend(seed -> { });
    }

    /** Starts the backend from the seed with what the test adds (records dated today, say). */
    static void backend(Consumer<JsonObject> change) throws Exception {
        File file = new File(System.getProperty("oa.server.seed"));
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The manager screens' stock is organisation 1's; the finance area's tests hold the rest.
        for (String table : new String[]{"cars", "materials"}) {
            for (java.util.Iterator<com.google.gson.JsonElement> rows = seed.getAsJsonArray(table).iterator(); rows.hasNext(); ) {
                if (!rows.next().getAsJsonObject().has("orgId")) rows.remove();
            }
        }
        change.accept(seed);
        File copy = File.createTempFile("seed", ".json");
        copy.deleteOnExit();
        Files.write(copy.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit", copy);
    }

    /** Logs in through LoginActivity and builds the MainActivity it opens. */
    static MainActivity login(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    static MainActivity login() throws Exception {
        return login("13800000001", "123456");
    }

    /** The screen that the menu path opens from the main screen. */
    static <T extends Activity> T open(MainActivity main, String path, Class<T> screen) {
        ApplyCodeUtils.openPath(main, path);
        return start(main, screen);
    }

    /** Builds the screen that `from` started last, checking its class. */
    static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent intent = started(from, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lets replies arrive on the main looper until the condition holds (at most 10 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
