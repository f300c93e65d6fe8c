/*
 * Handles load-more on the record list by increasing the fragment's pageNum and then calling
 * requestRecords. The increment comes first, so the request sees the next page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.capital.fragment.CapitalRecordFragment;

public final class CapitalRecordNextPageListener implements OnLoadMoreListener{
    public final CapitalRecordFragment fragment;
    public CapitalRecordNextPageListener(CapitalRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageNum ++;
        fragment.requestRecords();
    }
}
