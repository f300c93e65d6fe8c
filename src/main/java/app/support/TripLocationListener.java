/*
 * Turns location fixes into travel-point uploads while a LocationHolder callback is registered:
 * each qualifying fix goes through saveTravelPoint on the presenter reached via the callback, with
 * a TripRecordSubscriber built from that callback and location.
 */
package app.support;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.mvp.SpannableBuilder;

import com.tordavo.dhome.oa.api.DataManager;
import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.main.service.TripLocationCallback;
import com.tordavo.dhome.oa.main.service.TripRecordSubscriber;
import com.tordavo.dhome.oa.main.service.TripService;

public final class TripLocationListener implements LocationListener {

    public final LocationHolder holder;
    public final boolean keepUpdating;

    public TripLocationListener(LocationHolder locationHolder) {
        holder = locationHolder;
        keepUpdating = true;
    }

    @Override
    public void onLocationChanged(Location location) {

        // Fixes with latitude 0 are dropped, as are all fixes once holder.callback is
        // cleared; holder.callback must be a TripLocationCallback or the cast below throws.
        if (holder.callback != null && location != null && location.getLatitude() != 0) {
            TripLocationCallback callback = (TripLocationCallback) holder.callback;
            // a new trip records its first point at once, a running trip only while moving
            if (location.getLatitude() != 0 && (TripService.currentTrip == null || location.getSpeed() > 0)) {
                SpannableBuilder presenter = callback.owner.service.presenter;
                DataManager dataManager = (DataManager) presenter.details;
                TripInfo trip = TripService.currentTrip;
                // With no current trip the point is sent as "start" with travel id 0; during a
                // trip it is "doing" with that trip's travel id.
                presenter.subscribeObservable(dataManager.saveTravelPoint(trip != null ? trip.getTravelId() : 0,
                        TripService.currentTrip != null ? "doing" : "start",
                        location.getLongitude(), location.getLatitude()),
                        new TripRecordSubscriber(callback, location));
            }
            // Unregistering clears listener and callback together, so later fixes fail the
            // callback check above and no second removeUpdates is attempted.
            if (!keepUpdating) {
                TripLocationListener listener = holder.listener;
                if (listener != null) {
                    holder.locationManager.removeUpdates(listener);
                    holder.listener = null;
                    holder.callback = null;
                }
            }
        }
    }

    @Override
    public void onStatusChanged(String s, int status, Bundle bundle) {}

    @Override
    public void onProviderEnabled(String s) {}

    @Override
    public void onProviderDisabled(String s) {}
}
