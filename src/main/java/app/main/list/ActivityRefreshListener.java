/*
 * Pull-to-refresh handler for ActivityFragment that restarts paging from page 1 and reloads.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.ActivityFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ActivityRefreshListener
implements OnRefreshListener {
    public final ActivityFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ActivityFragment activityFragment = this.fragment;
        // The list is cleared only when it exists and has entries, so a null list stays null.
        // pageNum is reset to 1 before requestActivityList so that the first page is fetched.
        if (activityFragment.items != null && activityFragment.items.size() > 0) {
            activityFragment.items.clear();
        }
        activityFragment.pageNum = 1;
        activityFragment.requestActivityList();
    }

    public ActivityRefreshListener(ActivityFragment activityFragment) {
        this.fragment = activityFragment;
    }
}
