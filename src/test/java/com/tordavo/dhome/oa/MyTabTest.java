/*
 * Logs in with the second seeded account, opens the My tab of MainActivity and waits for the
 * header's name, department and avatar. It then taps each row and checks which activity that row
 * starts. The two rows that go to the web view are told apart by their type extra.
 */
package com.tordavo.dhome.oa;

import static com.tordavo.dhome.oa.MainPages.MY;
import static com.tordavo.dhome.oa.MainPages.next;
import static com.tordavo.dhome.oa.MainPages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.my.activity.MessageActivity;
import com.tordavo.dhome.oa.my.activity.MyInfoActivity;
import com.tordavo.dhome.oa.my.activity.MyManagerActivity;
import com.tordavo.dhome.oa.my.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The My tab's header and the screen each row opens. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void login() throws Exception {
        Backend.start();
        MainPages.login("13800000002", "lina2024");
    }

    /**
     * Idles and clears earlier starts before tapping, so the returned intent is the one this row
     * started and not one left from loading the tab or from a previous tap.
     */
    private static Intent tap(MainActivity main, int row, Class<?> screen) {
        MainPages.idle();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(row).performClick();
        return next(main, screen);
    }

    @Test
    public void headerShowsTheUserAndEachRowOpensItsScreen() {
        MainActivity main = MainPages.main();
        MainPages.openPage(main, MY);
        TextView name = main.findViewById(R.id.my_name);
        // The name comes from a reply, so it is polled before the department is read.
        waitFor("my info", () -> name.getText().toString().equals("李娜"));
        assertEquals("行政部", ((TextView) main.findViewById(R.id.my_depart)).getText().toString());
        // The avatar is awaited separately, and only a non-null drawable is checked.
        waitFor("avatar", () -> ((ImageView) main.findViewById(R.id.my_icon)).getDrawable() != null);

        tap(main, R.id.my_info_ll, MyInfoActivity.class);
        tap(main, R.id.my_message_rl, MessageActivity.class);
        tap(main, R.id.attend_collect_rl, MyManagerActivity.class);
        tap(main, R.id.system_set_rl, SettingActivity.class);
        // Both this row and the company row start the web view; only this one is also checked for
        // a name extra.
        Intent data = tap(main, R.id.my_data_rl, WebViewActivity.class);
        assertEquals("userSource", data.getStringExtra("type"));
        assertEquals("数据中心", data.getStringExtra("name"));
        Intent company = tap(main, R.id.company_rl, WebViewActivity.class);
        assertEquals("company", company.getStringExtra("type"));
    }
}
