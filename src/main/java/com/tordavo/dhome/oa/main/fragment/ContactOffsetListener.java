/*
 * Reacts to the contact screen's app bar collapsing or expanding. It recomputes remindHeight,
 * fades the title, and moves the search text between edittext_cloud_data and edittext_select so
 * the field for the current state holds it. States other than COLLAPSED and EXPANDED change
 * nothing.
 */
package com.tordavo.dhome.oa.main.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import app.support.CommonUtils;
import util.EditTextUtils;

public final class ContactOffsetListener extends CommonUtils.AppBarStateChangeListener {
  public final ContactFragment fragment;

  public ContactOffsetListener(ContactFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint("Range")
  @Override
  public final void onStateChanged(State state) {
    if (state == State.COLLAPSED) {
      // Space below the toolbar; for example, a 1800 px coordinator minus a 150 px toolbar gives
      // 1650.
      fragment.remindHeight = fragment.coordinatorLayout.getHeight() - fragment.toolbar.getHeight();
      fragment.title.setAlpha(1f);
    } else if (state == State.EXPANDED) {
      fragment.remindHeight = fragment.coordinatorLayout.getHeight() - fragment.appbar.getHeight();
      fragment.tv_ll.setAlpha(1f);
      fragment.title.setAlpha(0f);
    }
    if (state == State.COLLAPSED) {
      fragment.selectMode = true;
      // Raised before the programmatic setText below; selectMode records which field now holds the
      // search text.
      fragment.skipTextWatch = true;
      // With an empty field the visibility is left unchanged, yet the empty text is still copied
      // over.
      if (!EditTextUtils.isEmpty(fragment.edittext_cloud_data)) {
        fragment.edittext_select_rl.setVisibility(View.VISIBLE);
        fragment.edittext_cloud_data.setVisibility(View.GONE);
      }
      fragment.edittext_select.setText(fragment.edittext_cloud_data.getText().toString().trim());
      fragment.edittext_select.setSelection(fragment.edittext_select.getText().toString().trim().length());
    } else if (state == State.EXPANDED) {
      fragment.skipTextWatch = true;
      fragment.selectMode = false;
      fragment.edittext_select_rl.setVisibility(View.INVISIBLE);
      fragment.edittext_cloud_data.setVisibility(View.VISIBLE);
      fragment.edittext_cloud_data.setText(fragment.edittext_select.getText().toString().trim());
      fragment.edittext_cloud_data.setSelection(fragment.edittext_cloud_data.getText().toString().trim().length());
    }
  }
}
