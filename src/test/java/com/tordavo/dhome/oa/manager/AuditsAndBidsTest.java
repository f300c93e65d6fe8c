package com.tordavo.dhome.oa.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.main.activity.MainActivity;
import com.tordavo.dhome.oa.manager.activity.InCheckActivity;
import com.tordavo.dhome.oa.manager.activity.InCheckDscActivity;
import com.tordavo.dhome.oa.manager.activity.InviteActivity;
import com.tordavo.dhome.oa.manager.activity.InviteDscActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import oa.server.Server;

/** The internal audits, and the bidding centre. */
@RunWith(RobolectricTestRunner.class)
public class AuditsAndBidsTest {

    @Test
    public void auditListOpensAnAuditsDetail() throws Exception {
        Office.backend();
        MainActivity main = Office.login();
        InCheckActivity audits = Office.open(main, "starQuality", InCheckActivity.class);
        ListView list = audits.findViewById(R.id.fragment_lv);
        // Two audits are listed, and with rows present remindRl stays hidden.
        Office.until(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, audits.findViewById(R.id.remindRl).getVisibility());
        // The list row puts a label before the score, while the detail's tv_nsf shows the bare
        // score.
        assertEquals("内审分:92", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_nsf)).getText().toString());
        list.getAdapter().getView(1, null, list).performClick();
        // Row 1 opens the second audit's detail, and its fields are read straight off the started
        // screen.
        InCheckDscActivity detail = Office.start(audits, InCheckDscActivity.class);
        assertEquals("80", ((TextView) detail.findViewById(R.id.tv_nsf)).getText().toString());
        assertEquals("王强", ((TextView) detail.findViewById(R.id.tv_nsr)).getText().toString());
        assertEquals("否", ((TextView) detail.findViewById(R.id.tv_sfcc)).getText().toString());
        assertEquals("合格", ((TextView) detail.findViewById(R.id.tv_zhpj)).getText().toString());
    }

    @Test
    public void aBidIsOpenedReadAfterItsCountdownAndTakenOn() throws Exception {
        Office.backend();
        MainActivity main = Office.login();
        InviteActivity bids = Office.open(main, "biddingCenter", InviteActivity.class);
        ListView list = bids.findViewById(R.id.fragment_lv);
        Office.until(() -> list.getAdapter().getCount() == 2);
        assertEquals("承接人: 刘洋", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tip1)).getText().toString());
        list.getAdapter().getView(0, null, list).performClick();
        Intent open = Office.started(bids, InviteDscActivity.class);
        // The list passes the bid's id under the upper-case key ID.
        assertEquals(1, open.getIntExtra("ID", -1));

        // The started intent is given to a new InviteDscActivity so the detail screen really runs.
        // The test waits for invite to be set before reading any field.
        InviteDscActivity bid = Robolectric.buildActivity(InviteDscActivity.class, open).setup().get();
        View next = bid.findViewById(R.id.next);
        Office.until(() -> bid.invite != null);
        assertEquals(View.VISIBLE, next.getVisibility());
        // pDate is an InfoView, and its value field holds the text shown.
        assertEquals("2024-06-15", ((com.tordavo.dhome.oa.view.InfoView) bid.findViewById(R.id.pDate)).value.getText().toString());
        // Unread: the countdown runs, and at its end the bid is marked read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        // The read mark shows in the backend as a second entry in the record's readers array.
        Office.until(() -> Server.record("biddings", 1).getAsJsonArray("readers").size() == 2);
        assertEquals(View.GONE, bid.findViewById(R.id.countdown).getVisibility());

        next.performClick();
        // next asks for confirmation in a dialog, and the yes button closes it and sends the
        // take-on.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.yes).performClick();
        assertFalse(ask.isShowing());
        Office.until(() -> next.getVisibility() == View.GONE);
        JsonObject taken = Server.record("biddings", 1);
        // Taking the bid sets undertaker to 1 and moves status to bidding_status_002, after which
        // next is hidden.
        assertEquals(1, taken.get("undertaker").getAsInt());
        assertEquals("bidding_status_002", taken.get("status").getAsString());
    }

    @Test
    public void aBidOpenedFromALinkTakesItsIdFromTheLink() throws Exception {
        Office.backend();
        Office.login();
        // The intent has no ID extra, so the id, 2, can only come from the link's query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("oa://bidding/detail?id=2"));
        link.setClass(org.robolectric.RuntimeEnvironment.getApplication(), InviteDscActivity.class);
        InviteDscActivity bid = Robolectric.buildActivity(InviteDscActivity.class, link).setup().get();
        Office.until(() -> bid.invite != null);
        assertEquals(2, bid.invite.getId());
        // This bid offers no take-on, so next stays hidden.
        assertEquals(View.GONE, bid.findViewById(R.id.next).getVisibility());
    }
}
