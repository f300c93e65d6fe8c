/*
 * Checks the training courses screen and the shared-folder browser, which lists only shares near
 * the device's position. fix() feeds a GPS position through the location manager's shadow. The
 * folder tests grant the location permissions before logging in and feed a position after each
 * folder screen is built. FoldActivity lists the nearby shares and starts FileActivity with a
 * path. FileActivity keeps currentPath as the test steps into a folder and back out, and
 * longPress() drives a real touch sequence while the later long press calls the row's listener
 * directly.
 */
package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.manager.activity.ClassActivity;
import com.tordavo.dhome.oa.manager.activity.FileActivity;
import com.tordavo.dhome.oa.manager.activity.FoldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Training courses, and the shared folders near the user. */
@RunWith(RobolectricTestRunner.class)
public class LearningAndFilesTest {

    @Test
    public void coursesAreGroupedByTypeSearchedAndALessonOpensItsPage() throws Exception {
        Office.backend();
        MainActivity main = Office.login();
        ClassActivity classes = Office.open(main, "lesson", ClassActivity.class);
        ListView groups = classes.findViewById(R.id.class_lv);
        // Two course types are listed as groups, and each group row holds a GridView of its
        // lessons.
        Office.until(() -> groups.getAdapter().getCount() == 2);
        android.view.View first = groups.getAdapter().getView(0, null, groups);
        assertEquals("安全培训", ((TextView) first.findViewById(R.id.list_class_tv)).getText().toString());
        GridView lessons = first.findViewById(R.id.list_class_gv);
        assertEquals(2, lessons.getAdapter().getCount());
        // The click goes to the item_class_ll layout inside the lesson cell. The second lesson
        // opens onlineEducation with its id, 2.
        lessons.getAdapter().getView(1, null, lessons).findViewById(R.id.item_class_ll).performClick();
        Intent page = Office.started(classes, WebViewActivity.class);
        assertEquals("onlineEducation", page.getStringExtra("type"));
        assertEquals(2, page.getIntExtra("id", -1));
        ((EditText) classes.findViewById(R.id.edittext_search)).setText("报销");
        // The main looper is moved a full second ahead so that any search posted with a delay
        // runs. After that only one type keeps a lesson that matches.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Office.until(() -> groups.getAdapter().getCount() == 1);
        assertEquals("制度学习", ((TextView) groups.getAdapter().getView(0, null, groups).findViewById(R.id.list_class_tv)).getText().toString());
    }

    /**
     * Builds a GPS fix at the given coordinates, stamped with the current time, and pushes it
     * through the shadow location manager to the listeners the app registered.
     */
    private static void fix(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
    }

    @Test
    public void sharesNearTheUserAreBrowsedIntoAndBackAndAFileShowsItsDetails() throws Exception {
        Office.backend();
        // Both location permissions are granted before login, so the folder screen already holds
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Office.login();
        FoldActivity folds = Office.open(main, "shareFile", FoldActivity.class);
        // The fix is fed after the screen is open, so a listener the screen registered can receive
        // it.
        fix(30.3005, 120.2003);
        ListView shares = folds.findViewById(R.id.fragment_lv);
        Office.until(() -> shares.getAdapter().getCount() == 1);
        assertEquals("行政共享", ((TextView) shares.getAdapter().getView(0, null, shares).findViewById(R.id.tv_name)).getText().toString());
        shares.getAdapter().getView(0, null, shares).performClick();
        Intent open = Office.started(folds, FileActivity.class);
        // The share's path ends in a slash, the folder form FileActivity is started with.
        assertEquals("行政共享/", open.getStringExtra("path"));

        FileActivity files = Robolectric.buildActivity(FileActivity.class, open).setup().get();
        // FileActivity gets its own fix, a position slightly moved from the first and still near
        // the share.
        fix(30.3006, 120.2004);
        ListView list = files.findViewById(R.id.fragment_lv);
        // The share root holds two entries, and row 0 is the subfolder.
        Office.until(() -> list.getAdapter().getCount() == 2);
        // a finger's long press on the folder shows its details and stays in the share
        longPress(list.getChildAt(0));
        // The dialog from longPress is the latest one. It is closed before the plain click below.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("行政共享/", files.currentPath);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // A plain click steps into the folder, which leaves one file.
        list.getAdapter().getView(0, null, list).performClick();
        Office.until(() -> list.getAdapter().getCount() == 1
                && "考勤制度.pdf".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText().toString()));
        android.view.View row = list.getAdapter().getView(0, null, list);
        // This long press calls the row's long-click listener directly instead of sending touch
        // events.
        shadowOf(row).getOnLongClickListener().onLongClick(row);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("300KB", ((TextView) details.findViewById(R.id.size)).getText().toString());
        // The details show the size text and the file's full path from the share root.
        assertEquals("行政共享/制度/考勤制度.pdf", ((TextView) details.findViewById(R.id.content)).getText().toString());
        details.findViewById(R.id.close).performClick();
        // The first back returns to the share root with its two entries, and only the second back
        // finishes the screen.
        files.onBackPressed();
        Office.until(() -> list.getAdapter().getCount() == 2);
        files.onBackPressed();
        assertTrue(files.isFinishing());
    }

    /** Down, held past the long-press time, up, as a finger gives it. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // Down and up share one downTime so they form one gesture. The second of looper time
        // between them is longer than the platform's long-press timeout.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        Office.idle();
    }

    @Test
    public void nothingIsSharedFarFromTheShares() throws Exception {
        Office.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Office.login();
        FoldActivity folds = Office.open(main, "shareFile", FoldActivity.class);
        // A position far from the ones used in the other tests leaves the list empty and shows
        // remindRl.
        fix(39.9, 116.4);
        Office.until(() -> folds.findViewById(R.id.remindRl).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((ListView) folds.findViewById(R.id.fragment_lv)).getAdapter().getCount());
    }

    @Test
    public void searchInAShareFindsFilesInItsSubfolders() throws Exception {
        Office.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Office.login();
        // The screen is started directly with the path, an empty searchFileName and shareFold
        // naming the share.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FileActivity.class)
                .putExtra("path", "行政共享/").putExtra("searchFileName", "").putExtra("shareFold", "行政共享");
        FileActivity files = Robolectric.buildActivity(FileActivity.class, open).setup().get();
        fix(30.3, 120.2);
        ListView list = files.findViewById(R.id.fragment_lv);
        Office.until(() -> list.getAdapter().getCount() == 2);
        // The search button shows search_rl.
        files.findViewById(R.id.search).performClick();
        assertEquals(android.view.View.VISIBLE, files.findViewById(R.id.search_rl).getVisibility());
        ((EditText) files.findViewById(R.id.edittext_search)).setText("考勤");
        // The term matches a file inside the subfolder while the screen is at the share root, so
        // the search reaches below the current level.
        Office.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("考勤制度.pdf", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText().toString());
    }
}
