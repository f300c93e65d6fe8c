package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.b_2;

public final class CancelClickListener extends b_2 {
    public final EventActivity activity;

    public CancelClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View onClickView) {
        activity.onClickView(onClickView);
    }
}
