/*
 * Handles the result of uploading a location fix. A success replaces the shared currentTrip and
 * refreshes notification 1. If the returned trip has no record, the listener is removed, the
 * service stops and the cached TripInfo is dropped. Otherwise the fix's coordinates are stored on
 * the trip, cached and posted on EventBus.
 */
package com.tordavo.dhome.oa.main.service;

import android.location.Location;

import cache.CacheUtils;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.main.model.TripMessage;

import app.mvp.ErrorHandlingSubscriber;

import app.support.LocationHolder;
import app.support.TripLocationListener;

/**
 * 上传行程点时的回调
 */

public final class TripRecordSubscriber extends ErrorHandlingSubscriber {

    public final TripLocationCallback callback;

    /**
     * The fix that was uploaded; its coordinates are copied onto the returned trip.
     */
    public final Location location;

    public TripRecordSubscriber(TripLocationCallback callback, Location location) {
        super(null);
        this.callback = callback;
        this.location = location;
    }

    @Override
    public final void showErrorMessage(String reason) {
        EventBus.getDefault().post(new TripMessage(reason));
        // Stops the service only when no trip was ever received; an error during an existing trip
        // keeps recording.
        if (TripService.currentTrip == null) {
            callback.owner.service.stopSelf();
        }
    }

    @Override
    public final void onSuccess2(Object data) {
        TripService.currentTrip = (TripInfo) data;
        callback.owner.service.notificationBuilder.setContentText("正在记录出差里程 (" + TripService.currentTrip.getDistance() + "公里)");
        callback.owner.service.notificationManager.notify(1, callback.owner.service.notificationBuilder
                .build());
        // A returned trip with isHasRecord false ends recording, so no further fixes are
        // delivered.
        if (!TripService.currentTrip.isHasRecord()) {
            if (LocationHolder.instance == null) {
                LocationHolder.instance = new LocationHolder();
            }
            LocationHolder holder = LocationHolder.instance;
            TripLocationListener listener = holder.listener;
            if (listener != null) {
                holder.locationManager.removeUpdates(listener);
                holder.listener = null;
                holder.callback = null;
            }
            callback.owner.service.stopSelf();
            CacheUtils.remove("TripInfo");
        } else {
            //记录最新经纬度
            TripService.currentTrip.setLatitude(location.getLatitude());
            TripService.currentTrip.setLongitude(location.getLongitude());
            CacheUtils.save(TripService.currentTrip, "TripInfo");
            EventBus.getDefault().post(TripService.currentTrip);
            TripService.currentTrip.toString();
        }
    }
}
