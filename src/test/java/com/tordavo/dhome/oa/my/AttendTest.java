/*
 * Drives AttendActivity, the punch clock, against a freshly started backend. setUp logs in, binds
 * the device id, grants location permission and turns on GPS. fix() feeds one simulated GPS
 * reading with an address, and pickProject chooses the first project from PublicActivity. One test
 * punches at the office in indoor mode and checks the toast, the start status and the stored
 * punch. The other checks that a punch needs a project, is refused out of range, and that a
 * different device id is sent away by a dialog that closes the screen.
 */
package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.PublicActivity;
import com.tordavo.dhome.oa.my.activity.AttendActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import oa.server.Server;

/** The punch clock reached from Home's "sign" reminder. */
@RunWith(RobolectricTestRunner.class)
public class AttendTest {
    /**
     * The test application, whose content resolver, permissions and location service the shadows
     * change.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        MyArea.login();
        app = RuntimeEnvironment.getApplication();
        // The screen compares this device id with the one bound to the logged-in user; the second
        // test swaps it to get a refusal.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "td-phone-0001"); // 张伟's bound phone
        // Without granted permissions and an enabled GPS provider, the screen's location requests
        // would not reach the shadow manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Sends one GPS reading at the given coordinates to every listener on the shadow
     * LocationManager.
     */
    private void fix(double lat, double lng) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // past the client's 1 s interval
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        // Wall time and elapsed realtime are set to now, so the reading is current, not stale.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The screen builds its address from these extras: province, city, district and street
        // joined give the text checked later, and adCode becomes the punch's regionCode.
        Bundle address = new Bundle();
        address.putString("province", "浙江省");
        address.putString("city", "杭州市");
        address.putString("district", "上城区");
        address.putString("street", "解放路");
        address.putString("adCode", "330102");
        l.setExtras(address);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the fix reaches the screen before the next click reads it
    }

    /**
     * A plain intent with no extras, the same one each test and the device-id check build.
     */
    private AttendActivity open() {
        return Robolectric.buildActivity(AttendActivity.class, new Intent(app, AttendActivity.class)).setup().get();
    }

    /**
     * Picks the first project in PublicActivity. The wait ends once the attend screen's project
     * name is filled, showing that the pick came back.
     */
    private void pickProject(AttendActivity attend) throws Exception {
        click(attend.findViewById(R.id.attend_project_select));
        Intent pick = MyArea.next(attend, PublicActivity.class);
        PublicActivity picker = Robolectric.buildActivity(PublicActivity.class, pick).setup().get();
        ListView lv = picker.findViewById(R.id.public_lv);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        shadowOf(lv).performItemClick(0);
        waitFor(() -> ((TextView) attend.findViewById(R.id.attend_project_name)).getText().length() > 0);
    }

    @Test
    public void clockInAtTheOfficeRecordsThePunchWithTheFixedPlace() throws Exception {
        AttendActivity attend = open();
        // The date label shows today in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), ((TextView) attend.findViewById(R.id.attend_date)).getText().toString());
        pickProject(attend);
        fix(30.2741, 120.1551);
        TextView address = attend.findViewById(R.id.attend_address), range = attend.findViewById(R.id.attend_range);
        waitFor(() -> "浙江省杭州市上城区解放路".equals(address.getText().toString()));
        click(attend.findViewById(R.id.attend_status)); // to indoor: the range is checked against the sign point
        // In range means the button is enabled and the range text reports the user inside.
        waitFor(() -> attend.findViewById(R.id.attend_rl).isEnabled() && "您已进入考勤范围".equals(range.getText().toString()));
        click(attend.findViewById(R.id.attend_rl));
        // Zero-padded 24-hour HH:mm strings sort like times, so "09:01" counts as late and "09:00"
        // does not.
        boolean late = new SimpleDateFormat("HH:mm").format(new Date()).compareTo("09:00") > 0;
        waitFor(() -> attend.findViewById(R.id.start_attend_ll).getVisibility() == android.view.View.VISIBLE);
        assertEquals(late ? "迟到" : "签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals(late ? "迟到" : "正常", ((TextView) attend.findViewById(R.id.start_status)).getText().toString());
        // The backend stores each accepted punch; exactly one must come from this single click.
        List<JsonObject> punches = Server.records("punches");
        assertEquals(1, punches.size());
        JsonObject p = punches.get(0);
        assertEquals("浙江省杭州市上城区解放路", p.get("usignInPlace").getAsString());
        assertEquals("330102", p.get("regionCode").getAsString());
        // Project 11 is the first row the picker listed.
        assertEquals("11", p.get("projectId").getAsString());
    }

    @Test
    public void aPunchNeedsAProjectAndTheRangeAndAnotherPhoneIsTurnedAway() throws Exception {
        AttendActivity attend = open();
        fix(30.2741, 120.1551);
        // The button is enabled by the fix alone, before a project is chosen.
        waitFor(() -> attend.findViewById(R.id.attend_rl).isEnabled());
        click(attend.findViewById(R.id.attend_rl));
        // With no project picked, the click is refused on the client with a toast.
        assertEquals("请选择签到项目", ShadowToast.getTextOfLatestToast());
        fix(30.3500, 120.3000); // some 15 km away: its outdoor range is answered while the project is picked
        pickProject(attend);
        TextView range = attend.findViewById(R.id.attend_range);
        click(attend.findViewById(R.id.attend_status)); // indoor
        // Out of range, the button still stays enabled, so the punch reaches the backend.
        waitFor(() -> "您未进入考勤范围".equals(range.getText().toString()) && attend.findViewById(R.id.attend_rl).isEnabled());
        click(attend.findViewById(R.id.attend_rl));
        // The backend refuses the out-of-range punch, and the screen shows its message as a toast.
        waitFor(() -> "签到配置异常，请联系行政人员".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was stored for either refused attempt.
        assertTrue(Server.records("punches").isEmpty());

        // A device id not bound to the user.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "someone-elses-phone");
        AttendActivity other = open();
        // The check happens as the screen opens, so the dialog appears without any click.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the button's handler finish the activity before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }
}
