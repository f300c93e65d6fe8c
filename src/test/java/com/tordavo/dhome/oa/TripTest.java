/*
 * Runs the business-trip flow against the test backend, logged in as the account whose records
 * carry userId 1. Before each test, location and foreground-service permissions are granted and
 * the GPS provider is enabled, so simulated fixes are delivered. The first test starts a trip from
 * TripActivity and runs the service start the click requested. It then feeds two fixes and follows
 * the result into the server's travel record, the cache, the screen text and the foreground
 * notification. The second test resumes a cached trip through the application's onCreate and
 * checks that a fix stops the service and clears the cache. After each test the static trip state
 * is cleared.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.base.MyApplication;
import com.tordavo.dhome.oa.main.activity.TripActivity;
import com.tordavo.dhome.oa.main.model.TripInfo;
import com.tordavo.dhome.oa.main.service.TripService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import app.support.LocationHolder;
import cache.CacheUtils;
import oa.server.Server;

/** Business trips: TripActivity starts TripService, which records points from LocationManager. */
@RunWith(RobolectricTestRunner.class)
public class TripTest {
    private Application app;
    private LocationManager locations;

    @Before
    public void login() throws Exception {
        Backend.start();
        MainPages.login("13800000001", "123456");
        app = RuntimeEnvironment.getApplication();
        // Permissions are granted through the shadow application so that neither TripActivity nor
        // TripService finds them missing when they ask for location or go to the foreground.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE);
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * currentTrip and LocationHolder.instance are static and outlive a test, so they are reset
     * here; otherwise the next test's waits on currentTrip could pass on this test's trip.
     */
    @After
    public void forgetTrip() {
        TripService.currentTrip = null;
        LocationHolder.instance = null;
    }

    /**
     * Builds a GPS fix stamped with the current wall-clock and elapsed-realtime times; speed is in
     * metres per second, as android.location.Location defines it.
     */
    private static Location fix(double lat, double lng, float speed) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setSpeed(speed);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /**
     * Takes the next service start the shadow application recorded and checks that it targets
     * TripService. It then drives that Intent through onCreate and onStartCommand (flags 0, start
     * id 1) and returns the live service. With no recorded start the Intent is null and the call
     * fails.
     */
    private TripService startedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(TripService.class.getName(), intent.getComponent().getClassName());
        ServiceController<TripService> controller = Robolectric.buildService(TripService.class, intent);
        return controller.create().startCommand(0, 1).get();
    }

    private static List<JsonObject> tripsOfUser1() {
        // Reads every travel record the test server holds and keeps those with userId 1.
        return Server.records("travels").stream().filter(t -> t.get("userId").getAsInt() == 1).toList();
    }

    @Test
    public void startRecordsPointsUpdatesTheNotificationAndKeepsTheTrip() {
        TripActivity trip = Robolectric.buildActivity(TripActivity.class).setup().get();
        TextView start = trip.findViewById(R.id.start);
        assertEquals("开始出差", start.getText().toString());
        // The click only records a service start; Robolectric runs no service by itself, which is
        // why startedService builds it next.
        start.performClick();
        TripService service = startedService();
        // Notification id 1 is read again at the end of the test to check its updated text.
        assertEquals("runs in the foreground", 1, shadowOf(service).getLastForegroundNotificationId());

        shadowOf(locations).simulateLocation(fix(30.28, 120.15, 0f));
        // currentTrip is filled only after the first fix is handled, so the test polls rather than
        // asserting at once.
        waitFor("trip started", () -> TripService.currentTrip != null);
        assertEquals(2, tripsOfUser1().size()); // the ended one and the new one
        JsonObject started = Server.record("travels", TripService.currentTrip.getTravelId());
        assertTrue(started.get("hasRecord").getAsBoolean());
        assertEquals(1, started.getAsJsonArray("points").size());
        // The new trip is also cached under the key "TripInfo", the same key the second test seeds
        // to make the app resume a trip.
        assertEquals(TripService.currentTrip.getTravelId(), ((TripInfo) CacheUtils.get("TripInfo")).getTravelId());
        assertEquals("出差中", start.getText().toString());
        waitFor("position shown", () -> trip.tvInfo.getText().toString().contains("当前里程"));

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6)); // updates come 5 s apart at most
        // Moves 0.07° in latitude and 0.06° in longitude. Near latitude 30° that is about 7.8 km
        // and 5.8 km, roughly 9.7 km in a straight line, which is what lets the distance wait
        // below pass its threshold of 9.
        shadowOf(locations).simulateLocation(fix(30.21, 120.21, 5f));
        waitFor("second point", () -> Server.record("travels", TripService.currentTrip.getTravelId()).getAsJsonArray("points").size() == 2);
        waitFor("distance", () -> Double.parseDouble(TripService.currentTrip.getDistance()) > 9);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(1);
        String text = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The text is read after the distance wait, so it must begin with the same distance string
        // currentTrip holds; anything after the figure is left unchecked.
        assertTrue(text, text.startsWith("正在记录出差里程 (" + TripService.currentTrip.getDistance()));
    }

    @Test
    public void aCachedTripResumesAtAppStartAndStopsWhenTheServerSaysItEnded() {
        TripInfo cached = new TripInfo();
        cached.setTravelId(1); // ended on the server
        cached.setHasRecord(true);
        // The cache is seeded before onCreate runs, so the application finds a trip to resume.
        CacheUtils.put(cached, "TripInfo");
        ((MyApplication) app).onCreate(); // a later start of the app
        assertEquals(1, TripService.currentTrip.getTravelId());
        // Setting up the activity, then idling, is what records the service start that
        // startedService picks up.
        Robolectric.buildActivity(TripActivity.class).setup();
        MainPages.idle();
        TripService service = startedService();

        shadowOf(locations).simulateLocation(fix(30.30, 120.10, 3f));
        // A single fix is enough for the service to learn that travel 1 has ended on the server
        // and stop itself.
        waitFor("service stopped", () -> shadowOf(service).isStoppedBySelf());
        assertNull(CacheUtils.get("TripInfo"));
        // Travel 1 still ends up with two points after that fix, although the service stopped and
        // the cache entry was removed.
        assertEquals(2, Server.record("travels", 1).getAsJsonArray("points").size());
    }
}
