package com.tordavo.dhome.oa.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as the tests run it (robolectric.properties). A test that ends while its screens still
 * wait for replies would have those replies posted to the main looper after Robolectric reset it,
 * where the next test's start would run them against no application. So each test ends only when
 * the main looper has stayed quiet for a while, its late replies handled within the test.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        settle();
    }

    /** Handles what reaches the main looper until it has stayed quiet for 300 ms (5 s at most). */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 100 && quiet < 6; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
