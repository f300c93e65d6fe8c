/*
 * Receives the result of a PermissionUtils request made for FoldActivity: success starts location
 * on that activity, and failure only shows a toast saying location permission is missing.
 */
package adapterholder;

import android.content.Context;

import com.tordavo.dhome.oa.manager.activity.FoldActivity;
import app.support.PermissionUtils;
import toast.ToastUtil;

public final class FoldPermissionCallback implements PermissionUtils.PermissionCallback {
    public final FoldActivity foldActivity;

    public FoldPermissionCallback(FoldActivity foldActivity) {
        this.foldActivity = foldActivity;
    }

    @Override
    public final void onRequestFailed(Context context) {
        ToastUtil.show("无位置权限,功能受限!");
    }

    @Override
    public final void onSuccess() {
        foldActivity.startLocation();
    }
}
