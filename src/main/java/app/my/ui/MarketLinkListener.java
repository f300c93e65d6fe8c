/*
 * Dialog button handler on the settings screen that opens this app's details page in an app store
 * through an ACTION_VIEW intent on a market: URI.
 */
package app.my.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tordavo.dhome.oa.my.activity.SettingActivity;

public final class MarketLinkListener implements DialogInterface.OnClickListener {
  public final SettingActivity activity;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int DEFAULT_FLAG = SettingActivity.DEFAULT_FLAG;
    Context context = this.activity;
    context.getClass();
    Uri uri = Uri.parse("market://details?id=com.tordavo.dhome.oa");
    Intent intent = new Intent("android.intent.action.VIEW", uri);
    try {
      context.startActivity(intent);
    }
    catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }

  public MarketLinkListener(SettingActivity activity) {
    this.activity = activity;
  }
}
