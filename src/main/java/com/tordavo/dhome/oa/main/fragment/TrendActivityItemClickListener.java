/*
 * Click handler bound to one activity item from ActivityListAdapter. Unlike the news and notice
 * handlers, it derives the page key from the item's type through ApplyCodeUtils.getPageType before
 * opening WebViewActivity.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import util.ApplyCodeUtils;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.ActivityModel;

public final class TrendActivityItemClickListener implements View.OnClickListener {
  public final ActivityListAdapter parent;

  public final ActivityModel.ListBean item;

  public TrendActivityItemClickListener(ActivityListAdapter parent, ActivityModel.ListBean item) {
    this.parent = parent;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    WebViewActivity.start(parent.context, item.getId(), ApplyCodeUtils.getPageType(item.getType()), "活动详情");
  }
}
