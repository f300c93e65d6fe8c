/*
 * Checks how the app reacts when the server reports a lost session. Before each test the backend
 * starts and the event bus is replaced, so nothing from an earlier test receives events. Two tests
 * feed an error code straight into MainActivity.onErrorCode; the third gets code 11000 by signing
 * the same account in a second time. closedToLogin then checks that main opened the login screen,
 * is finishing and left ActivityStack empty. Codes 11000 and 11001 end the server session, while
 * code 11007 leaves the token untouched.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.Flow.await;
import static com.tordavo.dhome.oa.Flow.next;
import static com.tordavo.dhome.oa.Flow.passwordLogin;
import static com.tordavo.dhome.oa.Flow.settle;
import static com.tordavo.dhome.oa.Flow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.mvp.BaseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.ActivityStack;
import app.support.CommonUtils;
import oa.server.Server;

/** A lost session closes every screen and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        Flow.freshEventBus();
    }

    /**
     * Logs in by password and returns the main screen built from the intent the login screen
     * started.
     */
    private static MainActivity mainAfterLogin() {
        LoginActivity login = passwordLogin("13800000001", "123456");
        return Flow.open(MainActivity.class, next(login, MainActivity.class));
    }

    /**
     * A lost session must start LoginActivity, finish main and clear every tracked activity.
     */
    private static void closedToLogin(MainActivity main) {
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(ActivityStack.activities.isEmpty());
    }

    @Test
    public void loginElsewhereMakesTheServerAnswer11000AndTheAppLogsOut() {
        LoginActivity login = passwordLogin("13800000001", "123456");
        next(login, MainActivity.class);
        String mine = MyApplication.getInstance().getUserPrefs().getToken();
        // The same account signs in on another phone: the stand-in keeps one session an account.
        BaseModel other = DataManager.getInstance().login("13800000001", CommonUtils.md5("123456")).blockingFirst();
        assertTrue(other.isSuccess());
        assertNotEquals(mine, Server.sessionToken("13800000001"));

        // Main is opened with the old token still stored, so its requests fail with code 11000.
        MainActivity main = Flow.open(MainActivity.class, new Intent(login, MainActivity.class));
        toast("账号在其他地方登录，请重新登录");
        closedToLogin(main);
        // The exitLogin flag is set true in the user prefs when this logout happens.
        assertTrue(MyApplication.getInstance().getUserPrefs().prefs.getBoolean("exitLogin", false));
    }

    @Test
    public void answer11001LogsOutOnTheServer() {
        MainActivity main = mainAfterLogin();
        assertNotNull(Server.sessionToken("13800000001"));
        // The error is built from JSON and passed to onErrorCode directly, so no request is
        // involved; Gson reads the unquoted keys and single-quoted strings leniently.
        main.onErrorCode(new Gson().fromJson("{code:11001,msg:'登录失效',success:false}", BaseModel.class));
        toast("登录失效，请重新登录");
        closedToLogin(main);
        // The logout request runs asynchronously, so the test polls until the server has dropped
        // the session.
        await("the logout call", () -> Server.sessionToken("13800000001") == null);
    }

    @Test
    public void answer11007ClosesWithoutTheLogoutCall() {
        MainActivity main = mainAfterLogin();
        String token = Server.sessionToken("13800000001");
        main.onErrorCode(new Gson().fromJson("{code:11007,msg:'暂无机构',success:false}", BaseModel.class));
        toast("暂无机构");
        closedToLogin(main);
        // settle gives pending work time to run, so a logout request, if one were sent, would
        // already have cleared the token before the comparison.
        settle();
        assertEquals(token, Server.sessionToken("13800000001"));
    }
}
