package com.tordavo.dhome.oa.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.luck.picture.lib.tools.DoubleUtils;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The app as the tests run it (robolectric.properties). A test that ends while its screens still
 * wait for replies would have those replies posted to the main looper after Robolectric reset it,
 * where the next test's start would run them against no application. So each test ends only when
 * the main looper has stayed quiet for a while, its late replies handled within the test. Click
 * guards that the libraries keep in static fields are put back before each test, as a fresh start
 * has them.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    /**
     * ButterKnife's debounce is one static flag that a posted task sets back; a test that ends
     * right after a click leaves it off. PictureSelector's double-click guard keeps the last
     * click's time, and each test's clock starts again at the same time.
     */
    @Override
    public void beforeTest(Method method) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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
