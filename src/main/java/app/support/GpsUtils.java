/*
 * Fetches the LocationManager from MyApplication.instance on every call, stores it in the static
 * field, and reports only whether the GPS provider is enabled.
 */
package app.support;

import android.content.Context;
import android.location.LocationManager;

import com.tordavo.dhome.oa.base.MyApplication;

public final class GpsUtils {

    public static LocationManager locationManager;

    public static boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) MyApplication.instance
                .getSystemService(Context.LOCATION_SERVICE);

        locationManager = manager;

        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps;
    }
}
