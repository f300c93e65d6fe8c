/*
 * Checks push registration through XGPushManager, whose static registered flag, accounts and tags
 * the test reads directly, together with the receiver's flags in user prefs. Each test starts the
 * backend on port 443 with a keystore named by a system property. The first test logs in, opens
 * the main screen and waits for the account and tag flags. It then exits from settings and waits
 * for register, account and tag to clear. The second test calls the receiver's callbacks directly
 * to see which value each result stores and that a null context stores nothing.
 */
package com.tordavo.dhome.oa.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.tencent.android.tpush.XGPushManager;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.my.activity.SettingActivity;
import com.tordavo.dhome.oa.service.push.XGPushReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import oa.server.Server;

/** Push on the XG stand-in: Home registers the account and tags, the receiver stores the results, logout undoes them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Before
    public void backend() throws Exception {
        // Starts the backend before each test on the HTTPS port with the keystore from the
        // oa.server.keystore property; if the property is unset, File's constructor throws
        // NullPointerException.
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and then running posted main-looper work. It gives up
     * after about 10 s without failing, leaving the verdict to the callers' assertions.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static SharedPreferences prefs() {
        // Reads the shared preferences held in the user prefs' prefs field, where the receiver's
        // flags are kept.
        return MyApplication.getInstance().getUserPrefs().prefs;
    }

    @Test
    public void homeRegistersAccountAndTagsAndLogoutRemovesThem() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_et)).setText("13800000002");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("lina2024");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        // A one-element array lets the lambda store the started intent, since a lambda may only
        // capture effectively final locals.
        Intent[] next = {null};
        until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertNotNull(next[0]);

        // Building the main screen from the login's intent is followed by registration. The wait
        // needs both the account and tag flags set.
        Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        until(() -> prefs().getBoolean("account", false) && prefs().getBoolean("tag", false));
        int userId = MyApplication.getInstance().getUserPrefs().getUserId();
        // Names carry a prd_ prefix: prd_org_ plus the org id and prd_dept_ plus the departId pref
        // for tags, and prd_ plus the user id for the account, so user 2 gives prd_2.
        String org = "prd_org_" + MyApplication.getInstance().getUserPrefs().getOrgId();
        String dept = "prd_dept_" + prefs().getString("departId", "");
        assertTrue(XGPushManager.registered);
        assertTrue(XGPushManager.accounts.contains("prd_" + userId));
        assertTrue(XGPushManager.tags.contains(org));
        assertTrue(XGPushManager.tags.contains(dept));
        assertTrue(prefs().getBoolean("register", false));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // Exit from settings undoes registration, account and tags; the wait lasts until all three
        // flags read false.
        setting.findViewById(R.id.exit_btn).performClick();
        until(() -> !prefs().getBoolean("account", true) && !prefs().getBoolean("tag", true)
                && !prefs().getBoolean("register", true));
        assertFalse(XGPushManager.registered);
        assertTrue(XGPushManager.accounts.isEmpty());
        assertFalse(XGPushManager.tags.contains(org));
        assertFalse(XGPushManager.tags.contains(dept));
        assertFalse(prefs().getBoolean("account", true));
        assertFalse(prefs().getBoolean("tag", true));
        assertFalse(prefs().getBoolean("register", true));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedResultsStoreTheStateTheOperationLeftAndNoContextStoresNothing() {
        Context context = RuntimeEnvironment.getApplication();
        XGPushReceiver receiver = new XGPushReceiver();
        // Failing results (code -1) for register, set-tag and set-account store false for their
        // flags.
        receiver.onRegisterResult(context, -1, null);
        receiver.onSetTagResult(context, -1, "t");
        receiver.onSetAccountResult(context, -1, "a");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().getBoolean("register", true));
        assertFalse(prefs().getBoolean("tag", true));
        assertFalse(prefs().getBoolean("account", true));

        // Failing removal results store true for the same flags, and the assertions read them
        // right after the calls.
        receiver.onUnregisterResult(context, -1);
        receiver.onDeleteTagResult(context, -1, "t");
        receiver.onDeleteAccountResult(context, -1, "a");
        assertTrue(prefs().getBoolean("register", false));
        assertTrue(prefs().getBoolean("tag", false));
        assertTrue(prefs().getBoolean("account", false));

        // With a null context nothing is stored, so the flags keep true from the removals above
        // even though the code is 0.
        receiver.onRegisterResult(null, 0, null);
        receiver.onDeleteAccountResult(null, 0, "a");
        assertTrue(prefs().getBoolean("register", false));
        assertTrue(prefs().getBoolean("account", false));
    }
}
