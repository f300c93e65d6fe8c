/*
 * Rewrites notification 1 on every timer tick while a trip is known, alternating between the
 * distance and the last record time.
 */
package com.tordavo.dhome.oa.main.service;

/**
 * 定时刷新出差通知内容
 */

public final class RecordTickAction implements kb.b_2<Long> {

    public final TripServiceCallback owner;
    public boolean showLastRecordTime;

    public RecordTickAction(final TripServiceCallback owner) {
        this.owner = owner;
        this.showLastRecordTime = false;
    }

    @Override
    public final void a(Long number) {

        // Once the service is no longer listed as running, the tick calls b() on the stored
        // subscriber instead of updating.
        if (!TripService.isServiceRunning()) {
            owner.subscriber.b();
        } else {
            if (TripService.currentTrip != null) {
                if (showLastRecordTime) {
                    owner.service.notificationBuilder.c("上一次记录时间 " + TripService.currentTrip.getRecordTime());
                } else {
                    owner.service.notificationBuilder.c("正在记录出差里程 (" + TripService.currentTrip.getDistance() + "公里)");
                }
                owner.service.notificationManager.notify(1, owner.service.notificationBuilder
                        .a());
                // The flag is toggled only after a post, so the distance is shown first.
                showLastRecordTime = !showLastRecordTime;
            }
        }
    }
}
