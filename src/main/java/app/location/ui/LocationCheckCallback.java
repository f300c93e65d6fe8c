/*
 * Handles the outcome of a location permission request for WebViewActivity. On failure it may send
 * the user to app settings and always shows a toast. On success it either asks the user to switch
 * GPS on through a custom dialog, or sets up and starts an AMap location client whose results go
 * to the activity's locationListener. The GPS dialog is kept in the activity's gpsDialog field,
 * which the two click listeners later read to dismiss it.
 */
package app.location.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.amap.api.location.AMapLocationClientOption;

import app.support.GpsUtils;
import app.support.PermissionUtils;
import location.AMapLocationManager;
import pub.devrel.easypermissions.EasyPermissions;

public final class LocationCheckCallback implements PermissionUtils.PermissionCallback {
    public final WebViewActivity activity; // Context

    public LocationCheckCallback(WebViewActivity context) {
        this.activity = context;
    }

    @Override
    public void onRequestFailed(Context context) {
        // The settings dialog appears only when EasyPermissions reports both coarse and
        // fine location as permanently denied; otherwise only the toast below is shown.
        if (EasyPermissions.permissionPermanentlyDenied(this.activity, "android.permission.ACCESS_COARSE_LOCATION") && EasyPermissions.permissionPermanentlyDenied(this.activity, "android.permission.ACCESS_FINE_LOCATION")) {
            PermissionUtils.showSettingsDialog("没有该权限，此应用程序可能无法正常工作。打开应用设置以修改应用权限", this.activity, this.activity.permissionSettings);
        }
        Toast.makeText(this.activity.context, "请授予权限，否则影响使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        WebViewActivity act = this.activity;
        if (!GpsUtils.isGpsEnabled())  {
                AlertDialog.Builder builder = new AlertDialog.Builder(act.context);

                LayoutInflater inflater = LayoutInflater.from(act.context);
                View view = inflater.inflate(R.layout.item_remind, null);
                builder.setView(view);

                TextView tv_title = view.findViewById(R.id.item_remind_title);
                TextView tv_content = view.findViewById(R.id.item_remind_content);
                RelativeLayout layout_cancel = view.findViewById(R.id.item_remind_cancel);
                RelativeLayout layout_confirm = view.findViewById(R.id.item_remind_confirm);

                tv_title.setText("打开GPS定位");
                tv_content.setText("检测到您未打开GPS定位权限,请手动打开");

                layout_cancel.setOnClickListener(new DismissDialogListener(act));
                layout_confirm.setOnClickListener(new OpenLocationSettingsListener(act));

                // Stored on the activity before showing, because DismissDialogListener and
                // OpenLocationSettingsListener dismiss it through act.gpsDialog rather than
                // holding their own reference.
                act.gpsDialog = builder.create();
                act.gpsDialog.setCanceledOnTouchOutside(false);
                if (act.gpsDialog != null && !act.gpsDialog.isShowing()) {
                    act.gpsDialog.show();
                }
        }
        else {
            try {
                // prepare runs before initialize, and both run before the client is built; any
                // exception from this block is printed and location never starts.
                AMapLocationManager.prepare(act.context);
                AMapLocationManager.initialize(act.context);
                // 初始化定位

                act.locationClient = new AMapLocationManager(act.context);
                act.locationOption = new AMapLocationClientOption();
                act.locationClient.setLocationListener(act.locationListener);
                // 设置定位参数
                act.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                act.locationOption.setOnceLocation(true);
                act.locationOption.setInterval(1000);
                // Options go onto the client before startLocation so the first request uses them:
                // high accuracy mode, a single fix and an interval of 1000 ms.
                act.locationClient.setLocationOption(act.locationOption);
                // 启动定位
                act.locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
