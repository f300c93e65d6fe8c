/*
 * Listener attached to material_scrap_rl by ApplicationActivity_ViewBinding; doClick hands the
 * clicked view unchanged to the stored activity's onClickView handler.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class MaterialScrapClickListener extends DebouncingClickListener {
  public final ApplicationActivity activity;

  public MaterialScrapClickListener(ApplicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View p0) {
    activity.onClickView(p0);
  }
}
