/*
 * Click handler on the signature screen that only closes SignActivity's dialog when the dialog
 * exists and is showing; it starts no other action.
 */
package app.my.ui;

import android.app.Dialog;
import android.view.View;

import com.tordavo.dhome.oa.my.activity.SignActivity;

public final class SignDialogListener implements View.OnClickListener {
  public final SignActivity activity;

  @Override
  public final void onClick(View v) {
    SignActivity signActivity = this.activity;
    Dialog dialog = signActivity.dialog;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    signActivity.getClass();
  }

  public SignDialogListener(SignActivity activity) {
    this.activity = activity;
  }
}
