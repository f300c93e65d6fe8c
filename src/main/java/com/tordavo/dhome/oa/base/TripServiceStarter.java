/*
 * Runnable that MyApplication posts to the main looper to call TripService.startTripService after
 * restoring a cached trip.
 */
package com.tordavo.dhome.oa.base;

import com.tordavo.dhome.oa.main.service.TripService;

public final class TripServiceStarter implements Runnable{

    @Override
    public final void run() {
        TripService.startTripService();
    }
}
