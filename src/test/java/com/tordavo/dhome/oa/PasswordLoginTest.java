/*
 * Exercises password login on LoginActivity against the test backend. For an account without a
 * signature, a successful login goes to ExplainActivity and stores the server's session token,
 * account id, real name and phone in the user preferences. A wrong password shows the server's
 * message and leaves no session. Empty fields or an unticked agreement are refused with a toast,
 * and nothing opens.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.Flow.click;
import static com.tordavo.dhome.oa.Flow.next;
import static com.tordavo.dhome.oa.Flow.nothingOpens;
import static com.tordavo.dhome.oa.Flow.passwordLogin;
import static com.tordavo.dhome.oa.Flow.toast;
import static com.tordavo.dhome.oa.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oa.server.Server;

/** Password login (LoginTest holds the way to MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        Flow.freshEventBus();
    }

    @Test
    public void userWithoutSignatureIsStoredAndSentToTheExplanation() {
        // Starts from the launcher path rather than from the bare login screen.
        LoginActivity login = Flow.loginFromLauncher();
        type(login, R.id.phone_et, "13800000002");
        type(login, R.id.pwd_et, "lina2024");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login_btn);
        next(login, ExplainActivity.class);
        SharedPreferences prefs = MyApplication.getInstance().getUserPrefs().prefs;
        assertNotNull(Server.sessionToken("13800000002"));
        // The stored token must equal the one the server issued for this phone, which is checked
        // to be non-null first so that two missing values cannot pass as equal.
        assertEquals(Server.sessionToken("13800000002"), prefs.getString("Token", ""));
        assertEquals(1002, prefs.getInt("accountId", 0));
        assertEquals("李娜", prefs.getString("RealName", ""));
        assertEquals("13800000002", prefs.getString("phone", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = passwordLogin("13800000001", "654321");
        toast("密码错误");
        nothingOpens(login);
        // The server holds no session for the account after the refused attempt.
        assertNull(Server.sessionToken("13800000001"));
    }

    @Test
    public void emptyFieldsAndUntickedAgreementSendNothing() {
        LoginActivity login = Flow.loginScreen();
        CheckBox agree = login.findViewById(R.id.checkbox);
        // The three checks come in order: phone empty, then password empty, then agreement
        // unticked. Each case fills the fields checked before it, so only one check can fail at a
        // time.
        agree.setChecked(true);
        type(login, R.id.pwd_et, "123456");
        click(login, R.id.login_btn);
        toast("账号不能为空，请输入账号");

        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.pwd_et, "");
        click(login, R.id.login_btn);
        toast("验证码不能为空，请输入密码");

        type(login, R.id.pwd_et, "123456");
        agree.setChecked(false);
        click(login, R.id.login_btn);
        toast("请同意下方《用户协议》和《隐私政策》");

        // None of the three attempts starts a screen or creates a session.
        nothingOpens(login);
        assertNull(Server.sessionToken("13800000001"));
    }
}
