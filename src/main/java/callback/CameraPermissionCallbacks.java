/*
 * Result of EventActivity's camera/album permission request (asked for when the circle page wants
 * an image): granted opens the picture selector for one image, with camera, whose result comes back
 * to EventActivity.onActivityResult as request 188; refused tells the user.
 */
package callback;

import android.content.Context;

import app.support.PermissionUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tordavo.dhome.oa.main.activity.EventActivity;
import com.tordavo.dhome.oa.view.GlideEngine;

import toast.ToastUtil;

public final class CameraPermissionCallbacks implements PermissionUtils.PermissionCallback {
    public final EventActivity activity;
    public final String[] permissions;

    public CameraPermissionCallbacks(EventActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onSuccess() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(true)
                .forResult(188);
    }

    @Override
    public void onRequestFailed(Context context) {
        ToastUtil.show("未获得相机相册权限");
    }
}
