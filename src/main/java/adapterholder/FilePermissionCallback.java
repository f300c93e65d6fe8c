/*
 * Receives the result of a PermissionUtils request made for FileActivity: success starts location
 * on that activity, and failure only shows a toast saying location permission is missing and
 * features are limited.
 */
package adapterholder;

import android.content.Context;

import com.tordavo.dhome.oa.manager.activity.FileActivity;
import app.support.PermissionUtils;
import toast.ToastUtil;

public final class FilePermissionCallback implements PermissionUtils.PermissionCallback {
    public final FileActivity fileActivity;

    public FilePermissionCallback(FileActivity fileActivity) {
        this.fileActivity = fileActivity;
    }

    @Override
    public final void onRequestFailed(Context context) {
        ToastUtil.show("无位置权限,功能受限!");
    }

    @Override
    public final void onSuccess() {
        fileActivity.startLocation();
    }
}
