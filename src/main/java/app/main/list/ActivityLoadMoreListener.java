/*
 * Load-more handler for ActivityFragment that shares pageNum with ActivityRefreshListener.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.ActivityFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class ActivityLoadMoreListener
implements OnLoadMoreListener {
    public final ActivityFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        ActivityFragment activityFragment = this.fragment;
        // The page advances before the request, so after a refresh sets it to 1, the first
        // load-more asks for page 2.
        activityFragment.pageNum = activityFragment.pageNum + 1;
        activityFragment.requestActivityList();
    }

    public ActivityLoadMoreListener(ActivityFragment activityFragment) {
        this.fragment = activityFragment;
    }
}
