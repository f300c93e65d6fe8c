/*
 * Runs the trip-mileage recorder as a started service. startTripService starts it once; onCreate
 * creates the notification channel and the notification, then asks the current activity for
 * foreground and location permissions. On success the service enters the foreground and
 * TripServiceCallback starts the refresh timer and location updates. The static currentTrip is
 * shared with RecordTickAction and TripRecordSubscriber: they read it to rewrite notification 1,
 * and each upload result replaces it. onDestroy unregisters the listener kept in the shared
 * LocationHolder and stops the refresh timer.
 */
package com.tordavo.dhome.oa.main.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.List;

import app.presenter.TravelPointPresenter;

import org.greenrobot.eventbus.EventBus;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.main.model.TripMessage;

import androidx.core.app.NotificationCompat;

import app.support.LocationHolder;
import app.support.PermissionUtils;
import app.support.TripLocationListener;

public class TripService extends Service {

    //当前在出差中的行程信息
    public static TripInfo currentTrip = null;

    public NotificationManager notificationManager;

    public NotificationCompat.Builder notificationBuilder;

    public TravelPointPresenter presenter;

    /**
     * Set once permissions are granted; onDestroy stops its refresh timer.
     */
    public TripServiceCallback tripCallback;

    /**
     * TripService 是否正在运行
     */
    public static boolean isServiceRunning() {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) MyApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (int i = 0; i < serviceList.size(); i++) {
            // The match uses the fully qualified class name, so moving or renaming the class
            // without changing this string means the check never finds the service.
            if (serviceList.get(i).service.getClassName().equals("com.tordavo.dhome.oa.main.service.TripService")) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


    /**
     * 启动[出差中]服务
     */
    public static void startTripService() {
        // No second start request is sent while the service is already listed as running.
        if (!isServiceRunning()) {
            Intent service = new Intent(MyApplication.appContext, TripService.class);
            MyApplication.appContext.startService(service);
        }
    }

    @Override
    public final void onCreate() {

        super.onCreate();

        //本地通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The same string is passed to the builder below as its channel id.
            String NOTIFICATION_CHANNEL_ID = TripService.class.getSimpleName();
            String channelName = "出差中";

            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        notificationBuilder = new NotificationCompat.Builder(MyApplication.appContext, TripService.class.getSimpleName());
        notificationBuilder.setContentTitle("示例办公-出差");
        notificationBuilder.setContentText("正在记录出差里程");
        notificationBuilder.setSmallIcon(R.drawable.ic_activity);
        // The notification is built before any permission is granted. The callback posts it
        // through startForeground only after the request succeeds.
        Notification notification = notificationBuilder.build();

        presenter = new TravelPointPresenter(null);

        String[] permissions = new String[]{"android.permission.FOREGROUND_SERVICE",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

        PermissionUtils.requestPermissions(MyApplication.lastInstance.getCurrentActivity(),
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onSuccess() {

                        // RecordTickAction and TripRecordSubscriber notify with the same id 1, so
                        // their updates replace this notification's text.
                        TripService.this.startForeground(1, notification);

                        tripCallback = new TripServiceCallback(TripService.this);
                        tripCallback.start();
                    }

                    @Override
                    public void onRequestFailed(Context context) {
                        // On refusal the service stops itself, so a later start asks again, and no
                        // timer or location listener is started.
                        EventBus.getDefault().post(new TripMessage("定位获取失败,请检查定位权限并授予位置权限"));
                        TripService.this.stopSelf();
                    }

                }, permissions);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        stopForeground(true);
        if (tripCallback != null) {
            tripCallback.subscriber.unsubscribe();
        }

        // Listener and callback are cleared after removing updates, so a later start creates a
        // fresh TripLocationListener instead of reusing this one.
        if (LocationHolder.instance == null) {
            LocationHolder.instance = new LocationHolder();
        }
        LocationHolder holder = LocationHolder.instance;
        TripLocationListener listener = holder.listener;
        if (listener != null) {
            holder.locationManager.removeUpdates(listener);
            holder.listener = null;
            holder.callback = null;
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
