/*
 * Plain stand-in for the AMap location SDK (com.amap.api:location, not served) used by this build.
 * It takes its fixes from Android's own LocationManager (GPS, else network provider) and hands each
 * one to the listener as an AMapLocation; without location permission the listener gets error
 * code 12, as the SDK reports it. With onceLocation set it stops after the first fix.
 */
package com.amap.api.location;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

public class AMapLocationClient {

    private final LocationManager locationManager;
    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * This stub records no privacy consent and needs neither call before locating, unlike the AMap
     * SDK, where both must be called before a client can be made.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (locationManager == null) {
            return;
        }
        try {
            // The option's location mode is never read here, so GPS is always tried before the
            // network provider, unlike the SDK, where the mode picks the sources (device sensors
            // alone, or network alone for battery saving).
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, systemListener, Looper.getMainLooper());
                    started = true;
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null) {
                        deliver(last);
                        if (option.isOnceLocation()) {
                            return;
                        }
                    }
                }
            }
        } catch (SecurityException e) {
            AMapLocation denied = new AMapLocation(LocationManager.GPS_PROVIDER);
            denied.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            denied.setErrorInfo(e.getMessage());
            if (listener != null) {
                listener.onLocationChanged(denied);
            }
        }
    }

    public void stopLocation() {
        if (locationManager != null && started) {
            locationManager.removeUpdates(systemListener);
            started = false;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location location) {
        if (listener != null && location != null) {
            listener.onLocationChanged(withAddress(new AMapLocation(location)));
            if (option.isOnceLocation()) {
                stopLocation();
            }
        }
    }

    /**
     * The SDK's reverse geocoding: the address parts a fix carries in its extras (province, city, district, street,
     * adCode; a test or mock provider sets them), else Android's Geocoder (adCode from the address's extras).
     */
    private AMapLocation withAddress(AMapLocation fix) {
        Bundle x = fix.getExtras();
        if (x != null && x.containsKey("adCode")) {
            fix.setProvince(x.getString("province", ""));
            fix.setCity(x.getString("city", ""));
            fix.setDistrict(x.getString("district", ""));
            fix.setStreet(x.getString("street", ""));
            fix.setAdCode(x.getString("adCode", ""));
            return fix;
        }
        try {
            List<Address> found = Geocoder.isPresent() ? new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1) : null;
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                fix.setProvince(a.getAdminArea() == null ? "" : a.getAdminArea());
                fix.setCity(a.getLocality() == null ? "" : a.getLocality());
                fix.setDistrict(a.getSubLocality() == null ? "" : a.getSubLocality());
                fix.setStreet(a.getThoroughfare() == null ? "" : a.getThoroughfare());
                fix.setAdCode(a.getExtras() == null ? "" : a.getExtras().getString("adCode", ""));
            }
        } catch (java.io.IOException e) {
            fix.setErrorInfo(e.getMessage());
        }
        return fix;
    }
}
