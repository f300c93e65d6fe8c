/*
 * Checks SMS code login. codeSent switches the login screen to code mode, types the phone number
 * and requests a code, then ticks the agreement box. The tests then enter the real code, a wrong
 * code, or the real code with the box unticked. Codes are read back from the server with
 * lastSmsCode, and each outcome is checked through the toast, the next started screen and the
 * server's session token.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.Flow.click;
import static com.tordavo.dhome.oa.Flow.next;
import static com.tordavo.dhome.oa.Flow.nothingOpens;
import static com.tordavo.dhome.oa.Flow.toast;
import static com.tordavo.dhome.oa.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import oa.server.Server;

/** Login with a code sent by SMS. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        Flow.freshEventBus();
    }

    /**
     * The agreement box is ticked last, after the code request, so a test can untick it before
     * logging in.
     */
    private static LoginActivity codeSent(String phone) {
        LoginActivity login = Flow.loginScreen();
        click(login, R.id.login_switch);
        // login_switch shows the code row and hides the password row.
        assertEquals(View.VISIBLE, login.findViewById(R.id.identify_rl).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.pwd_rl).getVisibility());
        type(login, R.id.phone_et, phone);
        click(login, R.id.login_identify_rl);
        toast("验证码发送成功");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    @Test
    public void codeCountsDownAndLogsIn() {
        LoginActivity login = codeSent("13800000001");
        TextView label = login.findViewById(R.id.login_identify);
        View button = login.findViewById(R.id.login_identify_rl);
        // While counting down, the label ends with the countdown suffix and the button does not
        // accept clicks.
        assertTrue(label.getText().toString().endsWith("秒后重新获取"));
        assertFalse(button.isClickable());
        // Advancing the main looper clock by 61 seconds runs the whole countdown, which restores
        // the label and clickability.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", label.getText().toString());
        assertTrue(button.isClickable());

        // The server keeps the last code it sent for each phone, so the test types the real code.
        String code = Server.lastSmsCode("13800000001");
        assertNotNull(code);
        type(login, R.id.login_identify_et, code);
        click(login, R.id.login_btn);
        next(login, MainActivity.class);
        // A successful login stores the same token the server now holds for that phone.
        assertEquals(Server.sessionToken("13800000001"), MyApplication.getInstance().getUserPrefs().getToken());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = codeSent("13800000002");
        // Picks a code that is sure to differ from the one sent: 000000, or 111111 if the server
        // happened to send 000000.
        String wrong = "000000".equals(Server.lastSmsCode("13800000002")) ? "111111" : "000000";
        type(login, R.id.login_identify_et, wrong);
        click(login, R.id.login_btn);
        toast("验证码错误");
        nothingOpens(login);
        // A refused code creates no server session.
        assertNull(Server.sessionToken("13800000002"));
    }

    @Test
    public void anUntickedAgreementSendsNoLogin() {
        LoginActivity login = codeSent("13800000003");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(false);
        type(login, R.id.login_identify_et, Server.lastSmsCode("13800000003"));
        click(login, R.id.login_btn);
        toast("请同意下方《用户协议》和《隐私政策》");
        nothingOpens(login);
        // The login request is never sent, so no server session exists for this phone.
        assertNull(Server.sessionToken("13800000003"));
    }
}
