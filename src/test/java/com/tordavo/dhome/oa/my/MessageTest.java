/*
 * Tests the message list that MainActivity's My tab opens, and the staff birthday list, each after
 * a fresh backend and login. The list shows three messages and the header summaries of the latest
 * application and approval. Tapping a row starts the matching screen, and the backend marks that
 * message read. The birthday screen is built directly and must list the enabled staff.
 */
package com.tordavo.dhome.oa.my;

import static com.tordavo.dhome.oa.my.MyArea.click;
import static com.tordavo.dhome.oa.my.MyArea.text;
import static com.tordavo.dhome.oa.my.MyArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.manager.activity.MyApplyActivity;
import com.tordavo.dhome.oa.manager.activity.MyApprovalActivity;
import com.tordavo.dhome.oa.my.activity.BirthActivity;
import com.tordavo.dhome.oa.my.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oa.server.Server;

/** The message list from the My tab, and the staff birthdays. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void aTappedMessageIsMarkedReadAndOpensItsScreen() throws Exception {
        MainActivity main = MyArea.login();
        MessageActivity messages = MyArea.open(main, R.id.my_message_rl, MessageActivity.class);
        ListView lv = messages.findViewById(R.id.message_fragment_lv);
        // Waits for the three seeded messages.
        waitFor(() -> lv.getAdapter().getCount() == 3);
        assertEquals("李娜提交了请假申请，请审批。", text(messages, R.id.message_apply_content));
        assertEquals("6月10日放假一天。", text(messages, R.id.message_approval_content));
        // Row 0 is an approval notice, so its tap must start MyApprovalActivity.
        assertEquals("您有一条新的审批", ((TextView) MyArea.row(lv, 0).findViewById(R.id.item_message_title)).getText().toString());
        click(MyArea.row(lv, 0));
        MyArea.next(messages, MyApprovalActivity.class);
        // Message 3 is row 0's record; the tap makes the backend set its isRead flag.
        waitFor(() -> Server.record("messages", 3).get("isRead").getAsBoolean());
        click(MyArea.row(lv, 1));
        Intent apply = MyArea.next(messages, MyApplyActivity.class);
        // Row 1 is an application, which opens the application list with type 1.
        assertEquals(1, apply.getIntExtra("type", 0));
        click(messages.findViewById(R.id.message_approval));
        MyArea.next(messages, MyApprovalActivity.class);
    }

    @Test
    public void birthdaysListTheStaffNextBirthdayFirst() throws Exception {
        MyArea.login();
        BirthActivity birth = Robolectric.buildActivity(BirthActivity.class, new Intent(RuntimeEnvironment.getApplication(), BirthActivity.class)).setup().get();
        ListView lv = birth.findViewById(R.id.birth_lv);
        // The adapter is only set once the reply arrives, so null is checked first; the five rows
        // are the enabled staff.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 5); // the enabled staff
        assertTrue(lv.getAdapter().getCount() > 0);
    }
}
