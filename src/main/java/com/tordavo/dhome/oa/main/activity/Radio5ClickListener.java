package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.b_2;

public final class Radio5ClickListener extends b_2 {
    public final MainActivity activity;

    public Radio5ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View onClickView) {
        activity.onClick(onClickView);
    }
}
