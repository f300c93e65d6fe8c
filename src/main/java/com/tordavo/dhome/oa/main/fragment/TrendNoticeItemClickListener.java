/*
 * Opens the detail for a trend item according to its type. Notice and news items open
 * WebViewActivity with the item's id and a matching page key, and every other type opens
 * MoreActivity.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.content.Intent;
import android.view.View;

import com.tordavo.dhome.oa.main.activity.MoreActivity;
import com.tordavo.dhome.oa.main.activity.WebViewActivity;
import com.tordavo.dhome.oa.main.model.TrendModel;

public final class TrendNoticeItemClickListener implements View.OnClickListener {
  public final TrendAdapter parent;

  public final TrendModel.ListBean item;

  public TrendNoticeItemClickListener(TrendAdapter parent, TrendModel.ListBean item) {
    this.parent = parent;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // getType must not be null, since equals is called on it; the match is exact and
    // case-sensitive.
    if (item.getType().equals("notice")) {
      WebViewActivity.start(parent.context, item.getId(), "notification", "通知详情");
    } else if (item.getType().equals("news")){
      WebViewActivity.start(parent.context, item.getId(), "newsDetail", "新闻详情");
    } else {
      int defaultType = MoreActivity.defaultType;
      Intent intent = new Intent(parent.context, MoreActivity.class);
      // The fixed extra type 1 is sent whatever the item's own type is.
      intent.putExtra("type", 1);
      parent.context.startActivity(intent);
    }
  }
}
