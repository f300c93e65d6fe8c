/*
 * Reacts to TrendFragment's app bar state. It recomputes remindHeight and applies it as the height
 * of remindRl, fades the title, and shows or hides the collapsed search row, recording which in
 * searchVisible.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import app.support.CommonUtils;
import util.EditTextUtils;

public final class TrendOffsetListener extends CommonUtils.AppBarStateChangeListener {
  public final TrendFragment fragment;

  public TrendOffsetListener(TrendFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint("Range")
  @Override
  public final void onStateChanged(State state) {
    if (state == State.COLLAPSED) {
      fragment.remindHeight = fragment.coordinatorLayout.getHeight() - fragment.toolbar.getHeight();
      fragment.title.setAlpha(1f);
    } else if (state == State.EXPANDED) {
      fragment.remindHeight = fragment.coordinatorLayout.getHeight() - fragment.appbar.getHeight();
      fragment.tv_ll.setAlpha(1f);
      fragment.title.setAlpha(0f);
    }
    // Runs for every state, so in states other than COLLAPSED or EXPANDED remindRl gets the last
    // computed remindHeight; the cast needs remindRl's parent to be a LinearLayout, else a
    // ClassCastException is thrown.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.remindRl.getLayoutParams();
    layoutParams.height = fragment.remindHeight;
    fragment.remindRl.setLayoutParams(layoutParams);
    if (state == State.COLLAPSED) {
      fragment.searchVisible = true;
      if (!EditTextUtils.isEmpty(fragment.edittext_select)) {
        fragment.edittext_select_rl.setVisibility(View.VISIBLE);
      }
      fragment.edittext_select.setSelection(fragment.edittext_select.getText().toString().trim().length());
    } else if (state == State.EXPANDED) {
      fragment.searchVisible = false;
      // INVISIBLE rather than GONE keeps the row's space in the layout.
      fragment.edittext_select_rl.setVisibility(View.INVISIBLE);
    }
  }
}
