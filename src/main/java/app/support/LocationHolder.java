/*
 * Shared location state: TripLocationListener reads callback and locationManager here and clears
 * listener and callback when it unregisters.
 */
package app.support;

import android.location.LocationManager;

public final class LocationHolder {

    public TripLocationListener listener;
    public static LocationHolder instance;
    public LocationManager locationManager;
    public LocationCallback callback;

    public interface LocationCallback {}
}
