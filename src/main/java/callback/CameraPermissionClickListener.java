/*
 * "前往授权" button of EventActivity's camera/album explanation dialog: remembers under the
 * CacheUtils key "qz" that the explanation was shown, then asks for the permissions.
 */
package callback;

import android.content.DialogInterface;

import app.support.PermissionUtils;

import cache.CacheUtils;

import com.tordavo.dhome.oa.main.activity.EventActivity;

public final class CameraPermissionClickListener implements DialogInterface.OnClickListener {
    public final EventActivity activity;
    public final String[] permissions;

    public CameraPermissionClickListener(EventActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CacheUtils.put(true, "qz");
        PermissionUtils.requestPermissions(activity, new CameraPermissionCallbacks(activity, permissions), permissions);
    }
}
