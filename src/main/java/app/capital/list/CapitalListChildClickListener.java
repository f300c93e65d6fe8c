/*
 * Opens a WebViewActivity detail page for a tapped child row of the capital expandable list. The
 * id comes from the item at the clicked group and child positions in fragment.assets.
 */
package app.capital.list;

import android.view.View;
import android.widget.ExpandableListView;

import com.tordavo.dhome.oa.capital.fragment.CapitalListFragment;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;

public final class CapitalListChildClickListener implements ExpandableListView.OnChildClickListener {
    public final CapitalListFragment fragment;
    public CapitalListChildClickListener(CapitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        WebViewActivity.startDetail(fragment.activity, fragment.assets.get(groupPosition).getChild().getList().get(childPosition).getId(), "suppliesManage", "固定资产详情");
        // Returning false means the click is not reported as handled, so the ExpandableListView's
        // default child-click behaviour still runs.
        return false;
    }
}
