/*
 * Load-more of a tender list tab: the next page, appended by onSuccessful.
 */
package app.adapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.tender.fragment.AllTenderFragment;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final AllTenderFragment fragment;

    public LoadMoreListener(AllTenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum++;
        fragment.loadTenders();
    }
}
