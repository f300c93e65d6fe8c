/*
 * Checks the signature gate for an account with no stored signature: after a password login it
 * lands on the explanation screen instead of main. The first test taps next, draws on the sign pad
 * with synthetic touch events and confirms the preview. It then checks the uploaded file's bytes,
 * the staff record's signatureImg and that a second login goes straight to main. The second test
 * checks that exit returns to login with every screen closed.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.Flow.click;
import static com.tordavo.dhome.oa.Flow.next;
import static com.tordavo.dhome.oa.Flow.passwordLogin;
import static com.tordavo.dhome.oa.Flow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.explain.activity.ExplainActivity;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.my.activity.SignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.base.ActivityStack;
import oa.server.Server;

/** A user without a signature signs before the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignatureGateTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        Flow.freshEventBus();
    }

    private static ExplainActivity explanation() {
        // This account has no signature on the server, so login leads to ExplainActivity.
        LoginActivity login = passwordLogin("13800000002", "lina2024");
        return Flow.open(ExplainActivity.class, next(login, ExplainActivity.class));
    }

    /**
     * Draws a zigzag: it starts at 20% of the width and half the height, then makes ten moves 5%
     * of the width apart that alternate between 50% and 70% of the height, and ends at 70% width,
     * 50% height. For example, move 3 is at x = 0.35w, y = 0.7h.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        int w = pad.getWidth(), h = pad.getHeight();
        // The width and height are zero until layout has run, and the fractions would then put
        // every point at the origin.
        assertTrue("the pad has no size", w > 0 && h > 0);
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.2f + i * 0.05f), h * (0.5f + (i % 2) * 0.2f), 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, w * 0.7f, h * 0.5f, 0));
    }

    @Test
    public void drawnSignatureIsUploadedSavedAndTheNextLoginSkipsTheGate() {
        ExplainActivity explain = explanation();
        click(explain, R.id.nextBtn);
        Intent intent = next(explain, SignActivity.class);
        // The explanation screen opens SignActivity with type 0 and finishes itself.
        assertEquals(0, intent.getIntExtra("type", -1));
        assertTrue(explain.isFinishing());

        SignActivity sign = Flow.open(SignActivity.class, intent);
        draw(sign.findViewById(R.id.lineView));
        // Once a stroke is drawn, the remind hint is GONE.
        assertEquals(View.GONE, sign.findViewById(R.id.remind).getVisibility());
        int filesBefore = Server.records("files").size();
        click(sign, R.id.confirm_btn);
        // Pressing confirm shows a preview dialog, and the upload only starts from the dialog's
        // own confirm button.
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        preview.findViewById(R.id.confirm_dialog).performClick();
        toast("签名上传成功");
        next(sign, MainActivity.class);

        assertEquals(filesBefore + 1, Server.records("files").size());
        // The uploaded file is read at position 0 of the files list.
        JsonObject file = Server.records("files").get(0);
        byte[] png = Server.fileBytes(file.get("id").getAsInt());
        assertNotNull(png);
        // Bytes 1 to 3 of a PNG file's standard signature spell PNG, which shows the pad was saved
        // as a PNG image.
        assertEquals("PNG", new String(png, 1, 3, java.nio.charset.StandardCharsets.US_ASCII));
        // Staff record 2's signatureImg is the uploaded file's url.
        assertEquals(file.get("url").getAsString(), Server.record("staff", 2).get("signatureImg").getAsString());

        // With a signature now stored, a fresh login goes straight to MainActivity.
        next(passwordLogin("13800000002", "lina2024"), MainActivity.class);
    }

    @Test
    public void exitReturnsToLogin() {
        ExplainActivity explain = explanation();
        click(explain, R.id.exitBtn);
        next(explain, LoginActivity.class);
        assertTrue(explain.isFinishing());
        // Exit finishes the explanation screen and leaves ActivityStack empty.
        assertTrue(ActivityStack.activities.isEmpty());
    }
}
