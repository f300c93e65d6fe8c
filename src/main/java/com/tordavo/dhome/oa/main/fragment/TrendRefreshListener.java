/*
 * Pull-to-refresh handler for TrendFragment that picks its source by tabType. Tab 0 reloads
 * through HomePresenter, tab 4 calls the page's onRefresh script, and any other tab restarts
 * paging.
 */
package com.tordavo.dhome.oa.main.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.presenter.HomePresenter;

/*
 * 数据刷新监听器
 */
public final class TrendRefreshListener implements OnRefreshListener {
  public final TrendFragment fragment;

  public TrendRefreshListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    if (fragment.tabType == 0) {
      ((HomePresenter) fragment.presenter).loadTrendList();
    } else if (fragment.tabType ==4){
      // tab 4 shows web content, reloaded by the page's own script
      fragment.webView.evaluateJavascript("javascript:onRefresh()", null);
    } else {
      // Reset before loadList so that it fetches the first page again.
      fragment.pageNum = 1;
      fragment.loadList(fragment.tabType);
    }
  }
}
