/*
 * Dialog click handler that, whichever button or item is chosen, asks PermissionUtils for the
 * stored permissions and passes the result to an AvatarPermissionCallback built from the same
 * activity and permissions.
 */
package app.my.ui;

import android.content.DialogInterface;

import com.tordavo.dhome.oa.my.activity.MyInfoActivity;

import app.support.PermissionUtils;

/**
 * 图片选择
 */
public final class AvatarPickClickListener implements DialogInterface.OnClickListener {

    public final MyInfoActivity activity;
    public final String[] permissions;

    public AvatarPickClickListener(MyInfoActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionUtils.requestPermissions(activity, new AvatarPermissionCallback(activity, permissions), permissions);
    }
}
