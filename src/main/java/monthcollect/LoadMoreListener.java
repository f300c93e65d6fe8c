/*
 * Load-more of the month's list: the next page, appended by onSuccessful; asks for it through AttendCollectPresenter with the month shown.
 */
package monthcollect;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tordavo.dhome.oa.administration.fragment.MonthCollectFragment;

import app.oa.presenter.AttendCollectPresenter;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final MonthCollectFragment fragment;

    public LoadMoreListener(MonthCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.pageIndex++;
        ((AttendCollectPresenter) fragment.presenter).getAttendCollectList2(fragment.pageSize, fragment.pageIndex, fragment.currentDate);
    }
}
