/*
 * Cancel button handler for the GPS reminder dialog; it dismisses the activity's gpsDialog, which
 * must already be assigned when clicked.
 */
package app.location.ui;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class DismissDialogListener implements View.OnClickListener{
    public final WebViewActivity activity;

    public DismissDialogListener(WebViewActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        this.activity.gpsDialog.dismiss();
    }
}
