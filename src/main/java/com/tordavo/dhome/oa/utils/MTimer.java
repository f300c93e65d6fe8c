/*
 * Static factories for RxJava 1 timers (interval or timer on the computation scheduler), each
 * passed through main: onBackpressureDrop, subscribeOn io, observeOn the main thread. Each public
 * method returns a new chain.
 */
package com.tordavo.dhome.oa.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MTimer {
    private MTimer() {
    }


    public static Observable<Long> interval(long delay,long period) {
        return main(Observable.interval(delay, period, TimeUnit.MILLISECONDS));
    }

    private static Observable<Long> main(Observable<Long> observable) {
        // Ticks the consumer cannot take yet are dropped; the timer runs on the io scheduler and
        // delivers on the main thread.
        return observable.onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(MAIN_THREAD));
    }

    /**
     * Runs each task on the main looper (RxJava 1 has no main-thread scheduler of its own).
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    public static Observable<Long> timer(long delay) {
        return main(Observable.timer(delay, TimeUnit.MILLISECONDS));
    }

    /**
     * Starts at once and ticks every interval milliseconds.
     */
    public static Observable<Long> interval(long interval) {
        return main(Observable.interval(0, interval, TimeUnit.MILLISECONDS));
    }

    public static Observable<Long> interval(long delay,long period, TimeUnit unit) {
        return main(Observable.interval(delay, period, unit));
    }

}
