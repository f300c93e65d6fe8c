/*
 * Runs the WeChat sign-in paths through Flow helpers against the test backend, with a fresh
 * EventBus for each test. Without the agreement checked or the WeChat package installed, a toast
 * explains and nothing opens. With both, tapping the icon sends a SendAuth request to WeChat's
 * package. A code bound to an account leads straight to MainActivity with that account's session
 * token. An unbound code leads to UpdatePwdActivity, where a phone is verified by SMS and tied to
 * the code before ExplainActivity opens.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.Flow.click;
import static com.tordavo.dhome.oa.Flow.next;
import static com.tordavo.dhome.oa.Flow.nothingOpens;
import static com.tordavo.dhome.oa.Flow.toast;
import static com.tordavo.dhome.oa.Flow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.CheckBox;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.login.activity.UpdatePwdActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oa.server.Server;

/**
 * WeChat login. The test plays the WeChat app: its package is known to the package
 * manager, and its reply to SendAuth reaches the app's wxapi.WXEntryActivity as the SDK reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        // A fresh EventBus keeps subscribers registered by an earlier test's screens from
        // receiving events posted in this test.
        Flow.freshEventBus();
    }

    private static LoginActivity agreedLoginScreen() {
        LoginActivity login = Flow.loginScreen();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    private static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Only the package name is registered, and the first test shows that without it the icon
        // reports WeChat as missing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer to SendAuth, in the Intent form the SDK's handleIntent checks and reads. */
    private static void weChatReplies(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the SDK's ERR_OK, so the reply reads as a granted authorisation carrying
        // the given code.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "none";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int version = 0x28000000;
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
        // The entry screen finishes as soon as it has handled the reply; the login screen's
        // reaction is checked afterwards by the caller.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void withoutWeChatOrAgreementNothingIsSent() {
        LoginActivity login = Flow.loginScreen();
        click(login, R.id.wx_iv);
        toast("请同意下方《用户协议》和《隐私政策》");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // With the agreement checked, the remaining obstacle is the uninstalled package, so the
        // second tap gets a different toast and still opens nothing.
        click(login, R.id.wx_iv);
        toast("您还未安装微信客户端");
        nothingOpens(login);
    }

    @Test
    public void boundAccountLogsInWithTheCodeWeChatReturns() {
        installWeChat();
        LoginActivity login = agreedLoginScreen();
        click(login, R.id.wx_iv);
        Intent sent = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // Command type 1 and the snsapi_userinfo scope are the fields the request to WeChat is
        // checked by.
        assertEquals(1, sent.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", sent.getStringExtra("_wxapi_sendauth_req_scope"));

        weChatReplies("wx-zhangwei");
        next(login, MainActivity.class);
        assertEquals(Server.sessionToken("13800000001"), MyApplication.getInstance().getUserPrefs().getToken());
        // Besides the token, a successful WeChat login stores wxLogin as true in the user
        // preferences.
        assertTrue(MyApplication.getInstance().getUserPrefs().prefs.getBoolean("wxLogin", false));
    }

    @Test
    public void unboundAccountBindsAPhoneBySmsAndLogsIn() {
        LoginActivity login = agreedLoginScreen();
        // WeChat isn't installed here: the reply goes straight to WXEntryActivity, so only the
        // handling of the response is exercised.
        weChatReplies("wx-new-user");
        toast("该微信未绑定手机号，请先绑定手机号");
        Intent intent = next(login, UpdatePwdActivity.class);
        // The unbound code is carried to the binding screen so that it can be attached to the
        // verified phone.
        assertEquals("wx-new-user", intent.getStringExtra("code"));

        UpdatePwdActivity bind = Flow.open(UpdatePwdActivity.class, intent);
        type(bind, R.id.update_phone_et, "13800000002");
        click(bind, R.id.update_identify_rl);
        toast("验证码发送成功");
        // The SMS code is read back from the test server instead of being fixed in the test.
        type(bind, R.id.update_forget_identify, Server.lastSmsCode("13800000002"));
        click(bind, R.id.update_btn);
        next(bind, ExplainActivity.class);
        // Binding stores the WeChat code as wxOpenId on staff record 2, the account behind the
        // verified phone.
        assertEquals("wx-new-user", Server.record("staff", 2).get("wxOpenId").getAsString());
        assertEquals(Server.sessionToken("13800000002"), MyApplication.getInstance().getUserPrefs().getToken());
    }
}
