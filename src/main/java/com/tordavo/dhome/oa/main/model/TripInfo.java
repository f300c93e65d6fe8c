/*
 * State of the business trip being recorded (saveTravelPoint); cached under "TripInfo", so Serializable.
 */
package com.tordavo.dhome.oa.main.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so any change to its fields makes instances
 * saved earlier unreadable.
 */
public class TripInfo implements Serializable {
    private int travelId;
    private boolean hasRecord;
    /**
     * distance and recordTime are strings, so arithmetic or comparison on them needs parsing
     * first.
     */
    private String distance;
    private String recordTime;
    /**
     * latitude and longitude are primitive doubles that default to 0.0. An instance never given a
     * position therefore holds the valid point 0,0 rather than a missing value.
     */
    private double latitude;
    private double longitude;

    public int getTravelId() {
        return travelId;
    }

    public void setTravelId(int travelId) {
        this.travelId = travelId;
    }

    public boolean isHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(boolean hasRecord) {
        this.hasRecord = hasRecord;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
