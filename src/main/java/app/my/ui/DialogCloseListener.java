/*
 * Click handler that dismisses SettingActivity's logout dialog if one exists; unlike
 * LogoutClickListener, it sends no logout request.
 */
package app.my.ui;

import android.view.View;

import com.tordavo.dhome.oa.my.activity.SettingActivity;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseListener implements View.OnClickListener {
  public final SettingActivity activity;

  @Override
  public final void onClick(View v) {
    // The dialog is read at click time, not captured when the listener is built.
    AlertDialog dialog = this.activity.logoutDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  public DialogCloseListener(SettingActivity activity) {
    this.activity = activity;
  }
}
