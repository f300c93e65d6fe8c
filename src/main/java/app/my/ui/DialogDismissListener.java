/*
 * Click handler that dismisses the given dialog, and does nothing if the dialog is null or already
 * hidden.
 */
package app.my.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;

  @Override
  public final void onClick(View v) {
    Dialog dialog = this.dialog;
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  public DialogDismissListener(AlertDialog dialog) {
    this.dialog = dialog;
  }
}
