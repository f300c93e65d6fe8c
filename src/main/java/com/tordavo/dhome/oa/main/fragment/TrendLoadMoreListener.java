/*
 * Load-more counterpart of the refresh handler: tab 0 simply calls loadTrendList again, tab 4 runs
 * the page's initPage script, and other tabs advance to the next page.
 */
package com.tordavo.dhome.oa.main.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.presenter.HomePresenter;

public final class TrendLoadMoreListener implements OnLoadMoreListener {
  public final TrendFragment fragment;

  public TrendLoadMoreListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoadMore(RefreshLayout refreshLayout) {
    if (fragment.tabType == 0) {
      ((HomePresenter) fragment.presenter).loadTrendList();
    } else if (fragment.tabType == 4){
      fragment.webView.evaluateJavascript("javascript:initPage()", null);
    } else {
      // Incremented before loadList reads it, so a pageNum of 1 requests page 2.
      fragment.pageNum++;
      fragment.loadList(fragment.tabType);
    }
  }
}
