/*
 * Gives LocationHolder's callback slot a link back to the TripServiceCallback that installed it.
 */
package com.tordavo.dhome.oa.main.service;

import app.support.LocationHolder;

/**
 * 子回调
 */

public final class TripLocationCallback implements LocationHolder.LocationCallback {

    public final TripServiceCallback owner;

    public TripLocationCallback(TripServiceCallback owner) {
        this.owner = owner;
    }
}
