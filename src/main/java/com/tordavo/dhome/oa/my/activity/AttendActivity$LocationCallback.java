/*
 * Receives AMap location results for AttendActivity. When amapLocation.m is 0 and both coordinates
 * are positive, the fix is copied onto the activity: the address is built from c, j, k and B,
 * adCode comes from e, the address is shown in attend_address, and the range for the current mode
 * is reloaded. Codes 12 and 1201 instead post PermissionRetryTask to the UI thread while the
 * activity is alive.
 */
package com.tordavo.dhome.oa.my.activity;

import com.amap.api.location.AMapLocation;

import app.oa.presenter.AttendPresenter;

import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位回调
 */
public final class AttendActivity$LocationCallback implements AMapLocationListener {
    public final AttendActivity activity;

    public AttendActivity$LocationCallback(AttendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation == null) {
            return;
        }
        final int rc = amapLocation.getErrorCode();
        if (rc == 0) {
            if (amapLocation.getLatitude() <= 0 || amapLocation.getLongitude() <= 0)
                return;
            amapLocation.getLatitude();
            activity.latitude = amapLocation.getLatitude();
            activity.longitude = amapLocation.getLongitude();
            String address = amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet();
            activity.addressText = address;
            activity.adCode = amapLocation.getAdCode();
            activity.attend_address.setText(address);

            ((AttendPresenter) activity.presenter).loadAttendRange(activity.isOutdoor, amapLocation.getLatitude(), amapLocation.getLongitude());
        } else {
            amapLocation.getErrorInfo();
            if ((rc == 12 || rc == 1201) && !activity.isFinishing()
                    && !activity.isDestroyed()) {
                activity.runOnUiThread(new AttendActivity$LocationCallback$PermissionRetryTask(this));
            }
        }
    }
}
