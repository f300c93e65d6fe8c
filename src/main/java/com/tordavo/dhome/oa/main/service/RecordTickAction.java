/*
 * Rewrites notification 1 on every timer tick while a trip is known, alternating between the
 * distance and the last record time.
 */
package com.tordavo.dhome.oa.main.service;

import rx.functions.Action1;

/**
 * 定时刷新出差通知内容
 */

public final class RecordTickAction implements Action1<Long> {

    public final TripServiceCallback owner;
    public boolean showLastRecordTime;

    public RecordTickAction(final TripServiceCallback owner) {
        this.owner = owner;
        this.showLastRecordTime = false;
    }

    @Override
    public final void call(Long number) {

        // Once the service is no longer listed as running, the tick unsubscribes the stored
        // subscription instead of updating.
        if (!TripService.isServiceRunning()) {
            owner.subscriber.unsubscribe();
        } else {
            if (TripService.currentTrip != null) {
                if (showLastRecordTime) {
                    owner.service.notificationBuilder.setContentText("上一次记录时间 " + TripService.currentTrip.getRecordTime());
                } else {
                    owner.service.notificationBuilder.setContentText("正在记录出差里程 (" + TripService.currentTrip.getDistance() + "公里)");
                }
                owner.service.notificationManager.notify(1, owner.service.notificationBuilder
                        .build());
                // The flag is toggled only after a post, so the distance is shown first.
                showLastRecordTime = !showLastRecordTime;
            }
        }
    }
}
