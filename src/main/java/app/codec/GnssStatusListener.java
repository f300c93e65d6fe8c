/*
 * Forwards satellite status to the owning GpsLocator. The number of satellites used in the current
 * fix goes into satelliteCount, and the count becomes zero when status reporting stops. onStarted
 * and onFirstFix only read GpsLocator.lastLocation.
 */
package app.codec;

import android.location.GnssStatus;
import android.os.Build;

import com.amap.api.location.AMapLocation;

public final class GnssStatusListener extends GnssStatus.Callback {
    public final GpsLocator owner;

    public GnssStatusListener(GpsLocator owner) {
        this.owner = owner;
    }

    @Override
    public final void onStarted() {
        AMapLocation location = GpsLocator.lastLocation;
    }

    @Override
    public final void onStopped() {
        this.owner.satelliteCount = 0;
    }

    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        GpsLocator owner = this.owner;

        int usedCount = 0;
        if (gnssStatus != null) {
            try {
                // The count is taken only on API 24 and above, so older devices always store 0. If
                // an error occurs midway, the partial count is still stored below.
                if (Build.VERSION.SDK_INT >= 24) {
                    int satelliteCount = gnssStatus.getSatelliteCount();
                    for (int i = 0; i < satelliteCount; i++) {
                        if (gnssStatus.usedInFix(i)) {
                            usedCount++;
                        }
                    }
                }
            } catch (Throwable e) {
                LogHelper.logError("GpsLocation_Gnss", "GPS_EVENT_SATELLITE_STATUS", e);
            }
        }

        owner.satelliteCount = usedCount;
    }

    @Override
    public final void onFirstFix(int ttffMillis) {
        AMapLocation location = GpsLocator.lastLocation;
    }
}
