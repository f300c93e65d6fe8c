/*
 * Checks the fixed assets screen, which holds a type list fragment and a usage record fragment.
 * Asset types load as groups of an ExpandableListView. A type's items are fetched only when its
 * group is tapped. A tapped item opens its page, and a tapped usage record opens its application
 * page, both read from the Intent each tap starts. A search then narrows the types.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.capital.activity.FixedCapitalActivity;
import com.tordavo.dhome.oa.capital.fragment.CapitalListFragment;
import com.tordavo.dhome.oa.capital.fragment.CapitalRecordFragment;
import com.tordavo.dhome.oa.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Fixed assets: types, a type's items loaded on tap, an item's page, the usage records. */
@RunWith(RobolectricTestRunner.class)
public class FixedCapitalTest {
    LoginActivity login;

    @Before
    public void session() throws Exception {
        Finance.backend();
        login = Finance.login();
    }

    /**
     * Returns the view of the first attached fragment of the given class, or null while none is
     * attached; the waits rely on that null.
     */
    private static View view(FixedCapitalActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        return null;
    }

    @Test
    public void typesItemsAndUsageRecords() throws Exception {
        FixedCapitalActivity a = Robolectric.buildActivity(FixedCapitalActivity.class,
                Finance.tile(login, "fixedCapital", FixedCapitalActivity.class)).setup().get();
        // The wait checks the fragment's view before reading the list from it, then waits until
        // the 2 type groups are bound.
        Finance.waitFor(() -> view(a, CapitalListFragment.class) != null
                && ((ExpandableListView) view(a, CapitalListFragment.class).findViewById(R.id.fixed_capital_lv)).getExpandableListAdapter().getGroupCount() == 2);
        ExpandableListView lv = view(a, CapitalListFragment.class).findViewById(R.id.fixed_capital_lv);
        // performItemClick takes a flat position: 0 is the first group's header, and tapping it
        // expands the group and requests its items, hence the wait for both.
        lv.performItemClick(null, 0, 0);
        Finance.waitFor(() -> lv.isGroupExpanded(0) && lv.getExpandableListAdapter().getChildrenCount(0) == 1);
        // The child's view is built with no recycled view and no real parent, which is enough to
        // read its text and click its parts.
        View child = lv.getExpandableListAdapter().getChildView(0, 0, true, null, lv);
        assertEquals("办公桌", ((TextView) child.findViewById(R.id.item_second_expandable_name)).getText().toString());
        // Tapping the child's src view and idling leaves a view with the src id visible in the
        // list fragment.
        child.findViewById(R.id.src).performClick();
        Finance.idle();
        assertEquals(View.VISIBLE, view(a, CapitalListFragment.class).findViewById(R.id.src).getVisibility());
        // With group 0 expanded holding one child, flat position 1 is that child row rather than
        // the second group, so this tap opens the item's page.
        lv.performItemClick(null, 1, 0);
        Intent item = Finance.next(a);
        assertEquals("suppliesManage", item.getStringExtra("type"));
        assertEquals(904, item.getIntExtra("id", 0));

        ListView records = view(a, CapitalRecordFragment.class).findViewById(R.id.fragment_lv);
        // The usage records fragment loads independently and shows a single seeded record.
        Finance.waitFor(() -> records.getAdapter().getCount() == 1);
        records.getAdapter().getView(0, null, records).performClick();
        Intent use = Finance.next(a);
        assertEquals("materialApplication", use.getStringExtra("type"));
        assertEquals(962, use.getIntExtra("id", 0));

        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("电子");
        // The search narrows the type groups from 2 to 1.
        Finance.waitFor(() -> lv.getExpandableListAdapter().getGroupCount() == 1);
    }
}
