/*
 * Starts the periodic notification refresh and the location listener once permissions are granted.
 * start subscribes a RecordTickAction to an MTimer interval and stores the resulting subscription,
 * so the action can later unsubscribe it. It then installs a TripLocationCallback in the shared
 * LocationHolder and requests updates from the first enabled provider.
 */
package com.tordavo.dhome.oa.main.service;

import android.content.Context;
import android.location.LocationManager;

import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.utils.MTimer;

import rx.Subscription;

import app.support.LocationHolder;
import app.support.TripLocationListener;

/**
 * 定位权限获取成功后:定时刷新通知,并开始监听位置更新
 */

public final class TripServiceCallback {

    /**
     * The service whose notification fields the tick action and upload results update.
     */
    public final TripService service;

    public Subscription subscriber;

    TripServiceCallback(TripService service) {
        this.service = service;
    }

    void start() {
        // 订阅定时器
        subscriber = MTimer.interval(15000L, 10000L).subscribe(new RecordTickAction(this));

        // 开始定位
        if (LocationHolder.instance == null) {
            LocationHolder.instance = new LocationHolder();
        }
        LocationHolder holder = LocationHolder.instance;
        holder.callback = new TripLocationCallback(this);
        holder.locationManager = (LocationManager) MyApplication.lastInstance.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : holder.locationManager.getAllProviders()) {
        }
        // 依次尝试 gps、fused、network、passive
        String provider = "gps";
        if (!holder.locationManager.isProviderEnabled("gps")) {
            provider = "fused";
        }
        if (!holder.locationManager.isProviderEnabled(provider)) {
            provider = "network";
        }
        // Each step keeps the earlier choice when it is enabled. With gps and fused off but
        // network on, the checks settle on network; if even passive is off, no updates are
        // requested.
        String bestProvider = !holder.locationManager.isProviderEnabled(provider) ? "passive" : provider;
        if (holder.locationManager.isProviderEnabled(bestProvider)) {
            // An existing listener is reused, so a second call to start does not register another
            // one.
            if (holder.listener == null) {
                holder.listener = new TripLocationListener(holder);
            }
            TripLocationListener listener = holder.listener;
            if (listener != null) {
                // Updates arrive at most every 5000 ms and only after moving at least 5 metres.
                holder.locationManager.requestLocationUpdates(bestProvider, 5000, 5, listener);
            }
        }
    }
}
