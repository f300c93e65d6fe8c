/*
 * Drives the bidding tile into TenderActivity on a seeded backend and checks its six status tabs,
 * the name search and the confirm button. The backend is seeded and a login made before each test.
 * Each tab's list is fetched through FinanceTabsTest.tab, given a function that reads an
 * AllTenderFragment's type field and the wanted tab number.
 */
package com.tordavo.dhome.oa.finance;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tordavo.dhome.oa.R;
import com.tordavo.dhome.oa.login.activity.LoginActivity;
import com.tordavo.dhome.oa.tender.activity.TenderActivity;
import com.tordavo.dhome.oa.tender.activity.TenderBuildActivity;
import com.tordavo.dhome.oa.tender.fragment.AllTenderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.ToIntFunction;

/** Tenders by status: six tabs, the search by name, and the way to a new tender. */
@RunWith(RobolectricTestRunner.class)
public class TenderListTest {
    /**
     * The logged-in activity from Finance.login, kept so the test can open the bidding tile from
     * it.
     */
    LoginActivity login;

    @Before
    public void session() throws Exception {
        // The backend is set up before the login call that talks to it.
        Finance.backend();
        login = Finance.login();
    }

    @Test
    public void tendersByStatusSearchAndNew() throws Exception {
        TenderActivity a = Robolectric.buildActivity(TenderActivity.class, Finance.tile(login, "bidding", TenderActivity.class)).setup().get();
        // The cast assumes any fragment handed to this function is an AllTenderFragment.
        ToIntFunction<Fragment> type = f -> ((AllTenderFragment) f).type;
        // The six-fragment check comes first, so the && stops the tab lookups until the pager has
        // made every tab. The seeded data gives five tenders in tab 0 and one each in tabs 1, 2
        // and 5.
        Finance.waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 6
                && FinanceTabsTest.tab(a, type, 0).getAdapter().getCount() == 5
                && FinanceTabsTest.tab(a, type, 1).getAdapter().getCount() == 1
                && FinanceTabsTest.tab(a, type, 2).getAdapter().getCount() == 1
                && FinanceTabsTest.tab(a, type, 5).getAdapter().getCount() == 1);
        ListView won = FinanceTabsTest.tab(a, type, 2);
        // getView with a null convertView builds a fresh row, so the name is read from the
        // adapter's data without laying out the list.
        assertEquals("城南道路改造监理", ((TextView) won.getAdapter().getView(0, null, won).findViewById(R.id.item_tender_name)).getText().toString());
        // The search term narrows every tab at once: the next wait expects two rows in tab 0, one
        // in tab 3 and none in tab 4.
        a.findViewById(R.id.search).performClick();
        ((EditText) a.findViewById(R.id.edittext_search)).setText("改造");
        Finance.waitFor(() -> FinanceTabsTest.tab(a, type, 0).getAdapter().getCount() == 2
                && FinanceTabsTest.tab(a, type, 3).getAdapter().getCount() == 1
                && FinanceTabsTest.tab(a, type, 4).getAdapter().getCount() == 0);
        Finance.idle();
        // Confirm should start TenderBuildActivity, and Finance.next returns the intent started
        // from a, whose component names that class.
        a.findViewById(R.id.confirm).performClick();
        assertEquals(TenderBuildActivity.class.getName(), Finance.next(a).getComponent().getClassName());
    }
}
