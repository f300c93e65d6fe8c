/*
 * Click handler bound to one news item from NewListAdapter; it opens WebViewActivity on the
 * adapter's context with the item's id, the newsDetail page key and a fixed label.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.NoticeModel;

public final class TrendNewsItemClickListener implements View.OnClickListener {
  public final NewListAdapter parent;

  public final NoticeModel.ListBean item;

  public TrendNewsItemClickListener(NewListAdapter parent, NoticeModel.ListBean item) {
    this.parent = parent;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    WebViewActivity.start(parent.context, item.getId(), "newsDetail", "新闻详情");
  }
}
