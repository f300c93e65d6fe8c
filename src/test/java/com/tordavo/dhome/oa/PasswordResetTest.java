/*
 * Covers setting a new password with an SMS code, starting from the login screen's forgot-password
 * link. resetScreen opens IdentifyActivity with type 0, requests a code and checks that the send
 * button becomes unclickable. Each test then enters a code and two passwords. A correct code with
 * matching passwords finishes the screen, after which the old password fails and the new one logs
 * in. A wrong code or a mismatched confirmation leaves the screen open and the old password
 * working.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.Flow.click;
import static com.tordavo.dhome.oa.Flow.next;
import static com.tordavo.dhome.oa.Flow.passwordLogin;
import static com.tordavo.dhome.oa.Flow.toast;
import static com.tordavo.dhome.oa.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.activity.IdentifyActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oa.server.Server;

/** A new password by SMS code, from the login screen's "forgot password". */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        Flow.freshEventBus();
    }

    private static IdentifyActivity resetScreen(String phone) {
        LoginActivity login = Flow.loginScreen();
        click(login, R.id.forget_pwd);
        Intent intent = next(login, IdentifyActivity.class);
        assertEquals(0, intent.getIntExtra("type", -1));
        IdentifyActivity identify = Flow.open(IdentifyActivity.class, intent);
        type(identify, R.id.phone_et, phone);
        click(identify, R.id.forget_identify_rl);
        toast("验证码发送成功");
        // The code button cannot be tapped again after a send, so each test requests exactly one
        // code.
        assertFalse(identify.findViewById(R.id.forget_identify_rl).isClickable());
        return identify;
    }

    @Test
    public void newPasswordLogsInAndTheOldOneFails() {
        IdentifyActivity identify = resetScreen("13800000001");
        // The code is read from the server's record of the last SMS sent to this phone.
        type(identify, R.id.forget_identify, Server.lastSmsCode("13800000001"));
        type(identify, R.id.new_pwd_et, "neu789");
        type(identify, R.id.confirm_pwd_et, "neu789");
        click(identify, R.id.identify_btn);
        toast("密码重置成功");
        assertTrue(identify.isFinishing());

        // The old password must now fail with the server's message before the new one reaches
        // MainActivity.
        passwordLogin("13800000001", "123456");
        toast("密码错误");
        next(passwordLogin("13800000001", "neu789"), MainActivity.class);
    }

    @Test
    public void wrongCodeChangesNothing() {
        IdentifyActivity identify = resetScreen("13800000002");
        // Picks a code that always differs from the one sent: if the sent code is 000000 the test
        // uses 111111, otherwise it uses 000000.
        String wrong = "000000".equals(Server.lastSmsCode("13800000002")) ? "111111" : "000000";
        type(identify, R.id.forget_identify, wrong);
        type(identify, R.id.new_pwd_et, "neu789");
        type(identify, R.id.confirm_pwd_et, "neu789");
        click(identify, R.id.identify_btn);
        toast("验证码错误");
        assertFalse(identify.isFinishing());
        // The account keeps its old password and still reaches ExplainActivity.
        next(passwordLogin("13800000002", "lina2024"), ExplainActivity.class);
    }

    @Test
    public void aConfirmationThatDiffersChangesNothing() {
        IdentifyActivity identify = resetScreen("13800000002");
        type(identify, R.id.forget_identify, Server.lastSmsCode("13800000002"));
        type(identify, R.id.new_pwd_et, "neu789");
        // The confirmation differs from the new password only in its last digit, and the mismatch
        // message must appear without the screen finishing.
        type(identify, R.id.confirm_pwd_et, "neu780");
        click(identify, R.id.identify_btn);
        toast("两次输入的密码不一致");
        assertFalse(identify.isFinishing());
        next(passwordLogin("13800000002", "lina2024"), ExplainActivity.class);
    }
}
