/*
 * Dialog button handler on the settings screen that opens a fixed APK download address with an
 * ACTION_VIEW intent.
 */
package app.my.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tordavo.dhome.oa.my.activity.SettingActivity;

public final class ApkDownloadListener implements DialogInterface.OnClickListener {
  public final SettingActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int DEFAULT_FLAG = SettingActivity.DEFAULT_FLAG;
    Context context = this.activity;
    context.getClass();
    Uri uri = Uri.parse("https://apps.example/apk/OA/lx.apk");
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    // The context is the SettingActivity itself, so whichever app handles the link is started from
    // the settings screen.
    context.startActivity(intent);
  }

  public ApkDownloadListener(SettingActivity activity) {
    this.activity = activity;
  }
}
