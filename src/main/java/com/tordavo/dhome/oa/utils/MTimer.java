/*
 * Static factories that build a b_2<Long> from an f or lb.d_2 source driven by a_2.a().a, then
 * pass it through main. main wraps it three times in a fixed order: it lifts it with m.a_2.a,
 * hands it to p_2 with a_2.a().b, and finally joins it to j_2 over the shared jb.a_2 instance's a
 * field with buffer size g_2.b. Each public method returns the outermost wrapper, so every call
 * yields a new chain.
 */
package com.tordavo.dhome.oa.utils;

import hb.b_2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import lb.f;
import lb.j_2;
import lb.m;
import lb.p_2;

import qb.a_2;

import rx.internal.schedulers.c_2;
import rx.internal.util.g_2;

public class MTimer {
    private MTimer() {
    }


    public static b_2<Long> interval(long delay,long period) {
        return main(new b_2<>(new f(delay,period, TimeUnit.MILLISECONDS,a_2.a()
                .a)));
    }

    private static b_2<Long> main(b_2<Long> observable) {
        m operator = m.a_2.a;
        b_2.a_2<Long> onSubscribe = observable.a;
        lb.b_2 lifted = new lb.b_2<>(onSubscribe, operator);
        b_2 liftedObservable = new b_2<>(lifted);
        c_2 subscribeScheduler = a_2.a().b;
        p_2 subscribeOn = new p_2<>(liftedObservable, subscribeScheduler);
        b_2 subscribedObservable = new b_2<>(subscribeOn);
        // 取得或创建 jb.a_2 的单例
        jb.a_2 schedulers;
        boolean created;
        // This is a get-or-create on jb.a_2.b. If compareAndSet loses to another thread, created
        // is false, so the outer loop rereads and keeps that thread's instance, and a single
        // shared instance survives.
        do {
            AtomicReference<jb.a_2> instance = jb.a_2.b;
            schedulers = instance.get();
            if (schedulers != null) {
                break;
            }
            schedulers = new jb.a_2();
            while (true) {
                if (instance.compareAndSet(null, schedulers)) {
                    created = true;
                    break;
                }
                if (instance.get() != null) {
                    created = false;
                    break;
                }
            }
        } while (!created);
        int bufferSize = g_2.b;
        jb.b_2 observeScheduler = schedulers.a;
        j_2 observeOn = new j_2<>(observeScheduler, bufferSize);
        b_2.a_2 subscribedOnSubscribe = subscribedObservable.a;
        lb.b_2 observed = new lb.b_2<>(subscribedOnSubscribe, observeOn);
        return new b_2<>(observed);
    }

    public static b_2<Long> timer(long delay) {
        return main(new b_2<>(new lb.d_2(delay,TimeUnit.MILLISECONDS,a_2.a()
                .a)));
    }

    /**
     * Passes delay 0 and this period, in milliseconds, to f.
     */
    public static b_2<Long> interval(long interval) {
        return main(new b_2<>(new f(0,interval, TimeUnit.MILLISECONDS,a_2.a()
                .a)));
    }

    public static b_2<Long> interval(long delay,long period, TimeUnit unit) {
        return main(new b_2<>(new f(delay,period,unit,a_2.a().a)));
    }

}
