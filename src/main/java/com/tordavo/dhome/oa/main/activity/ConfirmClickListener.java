package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.b_2;

public final class ConfirmClickListener extends b_2 {
    public final EventActivity activity;

    public ConfirmClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View onClickView) {
        activity.onClickView(onClickView);
    }
}
