/*
 * Handles a pull-to-refresh on the record list by setting the fragment's pageNum back to 1 and
 * then calling requestRecords, so the reload starts from the first page.
 */
package app.capital.list;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordavo.dhome.oa.capital.fragment.CapitalRecordFragment;

public final class CapitalRecordResetListener implements OnRefreshListener{
    public final CapitalRecordFragment fragment;
     public CapitalRecordResetListener(CapitalRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.requestRecords();
    }
}
