/*
 * Dialog button handler that closes the attendance screen by finishing the AttendActivity it was
 * built with, whatever button index is passed.
 */
package app.my.ui;

import android.content.DialogInterface;

import com.tordavo.dhome.oa.my.activity.AttendActivity;

public final class AttendExitListener implements DialogInterface.OnClickListener {
  public final AttendActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int DEFAULT_STATUS = AttendActivity.defaultStatus;
    activity.finish();
  }

  public AttendExitListener(AttendActivity activity) {
    this.activity = activity;
  }
}
