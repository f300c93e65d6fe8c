/*
 * Click handler bound to one notice item from NoticeListAdapter; it opens WebViewActivity on the
 * adapter's context with the item's id, the notification page key and a fixed label.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.view.View;

import adapter.BaseListAdapter;

import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.NoticeModel;

public final class TrendNoticeDetailClickListener implements View.OnClickListener {
  public final BaseListAdapter parent;

  public final NoticeModel.ListBean item;

  public TrendNoticeDetailClickListener(BaseListAdapter parent, NoticeModel.ListBean item) {
    this.parent = parent;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    WebViewActivity.start(parent.context, item.getId(), "notification", "通知详情");
  }
}
