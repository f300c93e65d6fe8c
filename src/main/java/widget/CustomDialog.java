/*
 * The update dialog's "应用市场" button on the main screen: opens this app's page in an app store
 * through an ACTION_VIEW intent on a market: URI, as MarketLinkListener does on the settings screen.
 */
package widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class CustomDialog implements DialogInterface.OnClickListener {
    public final Context context;

    public CustomDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
