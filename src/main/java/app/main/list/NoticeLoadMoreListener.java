/*
 * Load-more handler for NoticeFragment, sharing pageNum with NoticeRefreshListener.
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.NoticeFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class NoticeLoadMoreListener
implements OnLoadMoreListener {
    public final NoticeFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        NoticeFragment noticeFragment = this.fragment;
        // The page is incremented before loadList, so after a refresh to page 1 and one load-more,
        // the next call requests page 3.
        noticeFragment.pageNum = noticeFragment.pageNum + 1;
        noticeFragment.loadList();
    }

    public NoticeLoadMoreListener(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }
}
