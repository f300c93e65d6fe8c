/*
 * On the my screen, fades the title in when the app bar collapses; on expanding it shows tv_ll and
 * hides the title, and other states leave both alone.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.annotation.SuppressLint;

import app.support.CommonUtils;

public final class MyOffsetListener extends CommonUtils.AppBarStateChangeListener {
  public final MyFragment fragment;

  public MyOffsetListener(MyFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint("Range")
  @Override
  public final void onStateChanged(State state) {
    if (state == State.COLLAPSED) {
      fragment.title.setAlpha(1f);
    } else if (state == State.EXPANDED) {
      fragment.tv_ll.setAlpha(1f);
      fragment.title.setAlpha(0f);
    }
  }
}
