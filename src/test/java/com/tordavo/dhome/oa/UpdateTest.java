/*
 * Checks the update prompt that follows login into MainActivity. Before the backend starts, each
 * test rewrites the value of every seeded setting. With 139 an AlertDialog appears, and its
 * negative button starts a VIEW intent for the download address. With 138 no AlertDialog is shown.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.tordavo.dhome.oa.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update check against the server's setting for this device. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * Sets "value" on every object in the seed's settings array, so whichever entry the server
     * answers with carries it. A seed without a settings array fails with an exception.
     */
    private static void settingValue(com.google.gson.JsonObject seed, int value) {
        for (JsonElement s : seed.getAsJsonArray("settings")) s.getAsJsonObject().addProperty("value", value);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWhichOffersTheDownload() throws Exception {
        MainSession.backend(seed -> settingValue(seed, 139));
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本,前往更新", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("浏览器", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button, labelled for the browser, is the one that hands the download
        // address to an outside viewer.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        MainSession.idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://downloads.example/apk/OA/lx.apk", download.getDataString());
    }

    @Test
    public void theAppsOwnVersionOnTheServerShowsNothing() throws Exception {
        MainSession.backend(seed -> settingValue(seed, 138));
        MainActivity main = MainSession.mainWithOrg("13800000001", "123456", "1", "托达沃");
        await("the home data", () -> main.findViewById(R.id.park_layout).isShown());
        long end = System.currentTimeMillis() + 1000; // the setting's reply
        // A missing dialog has no event to wait on, so the test lets a fixed second pass before
        // checking that no AlertDialog was shown.
        await("the setting's reply", () -> System.currentTimeMillis() > end);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
