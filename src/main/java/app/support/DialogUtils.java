/*
 * Builds two-button dialogs on the activity returned by
 * MyApplication.lastInstance.getCurrentActivity(), so each call depends on a current activity
 * being available; every call makes a fresh builder and shows the result at once.
 */
package app.support;

import android.content.DialogInterface;

import app.dialog.DialogBuilder;
import app.dialog.DialogBuilderFactory;

import com.tordavo.dhome.oa.base.MyApplication;

public final class DialogUtils {

    public static void showUpdateDialog(DialogInterface.OnClickListener newVersion,
                                        DialogInterface.OnClickListener download) {

        DialogBuilder builder = new DialogBuilderFactory(MyApplication.lastInstance.getCurrentActivity());
        builder.title = "版本更新";
        builder.message = "发现新版本,前往更新";
        // The positive button "应用市场" runs newVersion and the negative "浏览器" runs download, so
        // callers must pass the listeners in that order.
        builder.positiveText = "应用市场";
        builder.positiveListener = newVersion;

        builder.negativeText = "浏览器";
        builder.negativeListener = download;

        builder.build().show();
    }

    public static void showConfirmDialog(String title, String message, DialogInterface.OnClickListener listener) {

        DialogBuilder builder = new DialogBuilderFactory(MyApplication.lastInstance.getCurrentActivity());
        builder.title = title;
        builder.message = message;
        builder.positiveText = "确定";
        builder.positiveListener = listener;

        builder.negativeText = "取消";
        // No listener is attached to the cancel button.
        builder.negativeListener = null;

        builder.build().show();
    }
}
