/*
 * Click handler that dismisses the splash activity's remindDialog when one exists and then
 * finishes the activity.
 */
package splash;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tordavo.dhome.oa.splash.activity.SplashActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final SplashActivity activity;

    public DismissDialogListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlertDialog remindDialog = this.activity.remindDialog;
        // Dismissing before finish keeps the dialog's window from outliving the activity; the null
        // check covers a dialog that was never created.
        if (remindDialog != null) {
            remindDialog.dismiss();
        }
        this.activity.finish();
    }
}
