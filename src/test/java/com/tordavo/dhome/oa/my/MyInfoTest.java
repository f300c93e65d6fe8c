/*
 * Drives the personal-info screen under Robolectric through the shared MyArea helpers and checks
 * the records that Server exposes. Each test logs in, opens the info screen from the main screen
 * and waits for the seeded profile before acting on views. One test picks a gallery image through
 * the avatar dialog. It then checks that the saved avatar URL points at an uploaded file of the
 * written length. The other goes through the SMS-verified password reset and checks the new hash,
 * the cleared session and the return to login.
 */
package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.IdentifyActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.my.activity.MyInfoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.support.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** My info from the My tab, a new avatar, and the change of password. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    private MyInfoActivity info;

    /**
     * Runs before each test, so every test starts on a freshly loaded info screen. The wait on the
     * name shows the fields fill in after the screen opens, so the phone assertion must come after
     * it.
     */
    @Before
    public void open() throws Exception {
        MainActivity main = MyArea.login();
        info = MyArea.open(main, R.id.my_info_ll, MyInfoActivity.class);
        waitFor(() -> "张伟".equals(text(info, R.id.my_info_name)));
        assertEquals("13800000001", text(info, R.id.my_info_phone));
    }

    @Test
    public void aPickedAvatarIsUploadedAndSaved() throws Exception {
        // Grants the camera and storage permissions, plus the two media-read permissions given by
        // string, so permission checks on the way to the picker pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        click(info.findViewById(R.id.my_info_icon_rl));
        // The avatar row opens a confirmation dialog, and its positive button leads on to the
        // picker.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog's click runs posted
        // Several activities may have been started for a result. The loop drains them until it
        // meets the picker's request code and stops once one is found.
        Intent pick = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(info).getNextStartedActivityForResult();
             r != null && pick == null; r = shadowOf(info).getNextStartedActivityForResult()) {
            if (r.requestCode == 188) pick = r.intent; // PictureConfig.CHOOSE_REQUEST: the gallery picker
        }
        assertTrue("the picker opened", pick != null);
        // Writes seven bytes into the cache directory so the upload has a real file of known
        // length.
        File photo = new File(info.getCacheDir(), "me.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // Returns the picked media as the picker's result, which leads the screen to upload the
        // file and save the avatar.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The avatar URL holds the file id after /dfs/files/; for example, .../dfs/files/12/me.png
        // gives 12. A stored length of 7 ties the record to the file written above.
        String avatar = Server.record("staff", 1).get("avatar").getAsString();
        int fileId = Integer.parseInt(avatar.replaceAll(".*/dfs/files/(\\d+)/.*", "$1"));
        assertEquals(7, Server.fileBytes(fileId).length);
    }

    @Test
    public void aChangedPasswordSendsTheUserToLoginAgain() throws Exception {
        // The password row starts the identify screen with the type extra set to 1.
        click(info.findViewById(R.id.update_pwd_rl));
        Intent next = MyArea.next(info, IdentifyActivity.class);
        assertEquals(1, next.getIntExtra("type", 0));
        // Robolectric does not start the next activity by itself, so the test builds it from the
        // captured intent.
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class, next).setup().get();
        ((EditText) identify.findViewById(R.id.phone_et)).setText(MyArea.PHONE);
        // Asks for an SMS code, then reads the code the server recorded for the phone.
        click(identify.findViewById(R.id.forget_identify_rl));
        waitFor(() -> Server.lastSmsCode(MyArea.PHONE) != null);
        ((EditText) identify.findViewById(R.id.forget_identify)).setText(Server.lastSmsCode(MyArea.PHONE));
        ((EditText) identify.findViewById(R.id.new_pwd_et)).setText("654321");
        ((EditText) identify.findViewById(R.id.confirm_pwd_et)).setText("654321");
        // Submitting matching new passwords leads to login. The server then stores the MD5 of the
        // new password as CommonUtils computes it and drops the phone's session token, and the
        // info screen is finishing.
        click(identify.findViewById(R.id.identify_btn));
        MyArea.next(identify, LoginActivity.class);
        assertEquals("密码重置成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(CommonUtils.md5("654321"), Server.record("staff", 1).get("password").getAsString());
        assertNull(Server.sessionToken(MyArea.PHONE));
        assertTrue(info.isFinishing());
    }
}
