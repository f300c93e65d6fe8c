package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.robolectric.Robolectric;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import oa.server.Server;
import util.ApplyCodeUtils;

/** Test helpers for the finance, assets, tenders and HR screens: login, a tile's path, waiting, paging. */
final class Finance {
    /** The backend, its cars and stock being the ones no organisation holds (the manager area's tests use organisation 1's). */
    static void backend() throws Exception {
        File file = new File(System.getProperty("oa.server.seed"));
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String table : new String[]{"cars", "materials"}) {
            for (java.util.Iterator<com.google.gson.JsonElement> rows = seed.getAsJsonArray(table).iterator(); rows.hasNext(); ) {
                if (rows.next().getAsJsonObject().has("orgId")) rows.remove();
            }
        }
        File copy = File.createTempFile("seed", ".json");
        copy.deleteOnExit();
        Files.write(copy.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit", copy);
    }

    /** Logs in through LoginActivity (seeded user 13800000001) and returns it once MainActivity is asked for. */
    static LoginActivity login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        return login;
    }

    /** The Intent that a Home or Manager tile with this path starts (ApplyCodeUtils.openPath). */
    static Intent tile(Activity from, String path, Class<?> expected) {
        ApplyCodeUtils.openPath(from, path);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static Intent next(Activity a) {
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive there), at most 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** What the user's pull-up does: the load-more listener the screen installed. */
    static void loadMore(SmartRefreshLayout refresh) throws Exception {
        ((OnLoadMoreListener) field(refresh, "mLoadMoreListener")).onLoadMore(refresh);
    }

    /** What the user's pull-down does: the refresh listener the screen installed. */
    static void pullRefresh(SmartRefreshLayout refresh) throws Exception {
        ((OnRefreshListener) field(refresh, "mRefreshListener")).onRefresh(refresh);
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
