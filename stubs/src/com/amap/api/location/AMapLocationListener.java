/*
 * Plain stand-in for the AMap location SDK (com.amap.api:location, not served) used by this build.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
