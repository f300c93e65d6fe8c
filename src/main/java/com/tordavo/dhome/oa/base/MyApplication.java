/*
 * Process-wide state: a static instance, the user's PrefsStore, and weak references to live
 * activities kept up to date by lifecycle callbacks. onCreate initialises the cache and toast
 * helpers and creates the prefs store. It then sets the default refresh footer and registers the
 * tracker. When a TripInfo is cached, it is restored into TripService and the service is started
 * on the main thread.
 */
package com.tordavo.dhome.oa.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cache.CacheUtils;

import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.main.service.TripService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import toast.ToastUtil;

import app.support.LifecycleAdapter;
import app.support.PrefsStore;

public class MyApplication extends Application {
    public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
    public static Context appContext;
    public static MyApplication instance;
    public WeakReference<Activity> currentActivityRef;
    public PrefsStore userPrefs;
    public static MyApplication lastInstance;

    public final synchronized PrefsStore getUserPrefs() {
        return userPrefs;
    }

    /**
     * lastInstance is assigned before the cache and toast setup and instance only after it, so
     * code called during those early steps still gets this object.
     */
    public static MyApplication getInstance() {
        return instance == null ? lastInstance : instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        lastInstance = this;
        appContext = getApplicationContext();
        CacheUtils.getInstance(this).init();
        ToastUtil.init(this);
        instance = this;
        if (userPrefs == null) {
            userPrefs = new PrefsStore(this);
        } else {
            userPrefs = getUserPrefs();
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
        this.registerActivityLifecycleCallbacks(new LifecycleAdapter() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Weak references keep tracking from holding activities alive. currentActivityRef
                // is the last activity created, not necessarily the one in front, and it is not
                // cleared on destroy.
                currentActivityRef = new WeakReference<>(activity);
                activities.add(new WeakReference<>(activity));
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                // Walk from the newest entry, dropping cleared references until the activity is found
                int index = activities.size();
                while (--index >= 0) {
                    Activity oldActivity = activities.get(index).get();
                    if (oldActivity == null) {
                        activities.remove(index);
                        continue;
                    }
                    // Breaking at the match means cleared entries older than it stay in the list
                    // until a later destroy walks past them.
                    if (oldActivity.equals(activity)) {
                        activities.remove(index);
                        break;
                    }
                }
            }
        });
        TripInfo mTripInfo = (TripInfo) CacheUtils.get("TripInfo");
        //有缓存则恢复TripService
        if (mTripInfo != null) {
            TripService.currentTrip = mTripInfo;
            // Posted rather than called directly, so the service starts after onCreate has
            // returned.
            new Handler(Looper.getMainLooper()).post(new TripServiceStarter());
        }
    }

    public final Activity getCurrentActivity() {
        return currentActivityRef != null ? currentActivityRef.get() : null;
    }
}
