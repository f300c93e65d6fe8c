/*
 * Builds two-button dialogs on the activity returned by
 * MyApplication.lastInstance.getCurrentActivity(), so each call depends on a current activity
 * being available; every call makes a fresh builder and shows the result at once.
 */
package app.support;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.tordavo.dhome.oa.base.MyApplication;

public final class DialogUtils {

    public static void showUpdateDialog(DialogInterface.OnClickListener newVersion,
                                        DialogInterface.OnClickListener download) {

        AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.lastInstance.getCurrentActivity());
        builder.setTitle("版本更新");
        builder.setMessage("发现新版本,前往更新");
        // The positive button "应用市场" runs newVersion and the negative "浏览器" runs download, so
        // callers must pass the listeners in that order.
        builder.setPositiveButton("应用市场", newVersion);

        builder.setNegativeButton("浏览器", download);

        builder.create().show();
    }

    public static void showConfirmDialog(String title, String message, DialogInterface.OnClickListener listener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(MyApplication.lastInstance.getCurrentActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("确定", listener);

        // No listener is attached to the cancel button.
        builder.setNegativeButton("取消", null);

        builder.create().show();
    }
}
