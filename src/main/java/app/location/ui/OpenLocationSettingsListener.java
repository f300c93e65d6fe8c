/*
 * Confirm button handler for the GPS reminder dialog: it opens the system location source settings
 * screen, with the result returned to the activity under request code 111, then dismisses
 * gpsDialog if it is still showing.
 */
package app.location.ui;

import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class OpenLocationSettingsListener implements View.OnClickListener {
    public final WebViewActivity activity; // Context

    public OpenLocationSettingsListener(WebViewActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        Intent UserLocationIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.activity.startActivityForResult(UserLocationIntent, 111);
        if (activity.gpsDialog != null && activity.gpsDialog.isShowing()) {
            activity.gpsDialog.dismiss();
        }
    }
}
