/*
 * Pull-to-refresh of the month's list: back to page 1; asks for it through AttendCollectPresenter with the month shown.
 */
package monthcollect;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.administration.fragment.MonthCollectFragment;

import app.oa.presenter.AttendCollectPresenter;

public final class RefreshListener implements OnRefreshListener {
    public final MonthCollectFragment fragment;

    public RefreshListener(MonthCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageIndex = 1;
        ((AttendCollectPresenter) fragment.presenter).getAttendCollectList2(fragment.pageSize, fragment.pageIndex, fragment.currentDate);
    }
}
