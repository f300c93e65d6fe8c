/*
 * Pull-to-refresh handler for NoticeFragment that restarts paging (the NewFragment one, for notices).
 */
package app.main.list;

import com.tordavo.dhome.oa.main.fragment.NoticeFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class NoticeRefreshListener
implements OnRefreshListener {
    public final NoticeFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NoticeFragment noticeFragment = this.fragment;
        // A null list stays null and an empty one is left alone. pageNum returns to 1 before
        // loadList so that the first page is requested.
        if (noticeFragment.dataList != null && noticeFragment.dataList.size() > 0) {
            noticeFragment.dataList.clear();
        }
        noticeFragment.pageNum = 1;
        noticeFragment.loadList();
    }

    public NoticeRefreshListener(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }
}
