/*
 * Turns a latitude and longitude into an address line with Geocoder, then posts a task to
 * ThreadUtils.mainHandler. That task writes the address, last record time and mileage into
 * TripActivity's tvInfo and styles the three labels. getFromLocation blocks on the lookup inside
 * run, so run belongs off the main thread; only the view update is posted.
 */
package com.tordavo.dhome.oa.main.activity;

import android.location.Address;
import android.location.Geocoder;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import app.mvp.SpannableBuilder;

import java.util.List;
import java.util.Locale;


import app.support.ThreadUtils;

public final class LocationUpdateRunnable implements Runnable {
    public final TripActivity activity;
    public final String lastRecordTime;
    public final double latitude;
    public final double longitude;
    public final String mileage;

    public LocationUpdateRunnable(TripActivity activity, double latitude, double longitude, String lastRecordTime, String mileage) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.lastRecordTime = lastRecordTime;
        this.mileage = mileage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A one-element array lets the try block record the address. It stays null if no address
        // comes back or the lookup throws.
        final String[] address = new String[1];
        try {
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0) != null) {
                address[0] = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        final String address1 = address[0];
        // the geocoding result is shown on the main thread
        ThreadUtils.MAIN_HANDLER.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                LocationUpdateRunnable locationUpdateRunnable = LocationUpdateRunnable.this;
                // The activity may have finished, or been unbound, while geocoding ran. unbind
                // nulls tvInfo, so these checks stop writes to a view that is gone.
                if (locationUpdateRunnable.activity.isFinishing() || locationUpdateRunnable.activity.isDestroyed() || locationUpdateRunnable.activity.tvInfo == null) {
                    return;
                }
                // Without an address the raw coordinates are shown, longitude first and separated
                // by three spaces, e.g. 117.2   31.8.
                String location = TextUtils.isEmpty(address1) ? locationUpdateRunnable.longitude + "   " + locationUpdateRunnable.latitude : address1;
                locationUpdateRunnable.activity.tvInfo.setText(new StringBuilder("当前位置\n").append(location).append("\n\n上一次记录时间\n").append(locationUpdateRunnable.lastRecordTime).append("\n\n当前里程\n").append(locationUpdateRunnable.mileage).append("公里").toString());
                // Each label is shrunk and all three get the same color value; setting the built
                // SpannableString back on the text view applies the spans.
                SpannableBuilder builder = SpannableBuilder.with(locationUpdateRunnable.activity.tvInfo).shrinkText("当前位置").shrinkText("上一次记录时间").shrinkText("当前里程").colorText(-2013265920, "当前位置").colorText(-2013265920, "上一次记录时间");
                builder.colorText(-2013265920, "当前里程");
                ((TextView) builder.context).setText((SpannableString) builder.info);
            }
        });
    }
}
