package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import app.init.b_2;

public final class Radio2ClickListener extends b_2 {
    public final MainActivity activity;

    public Radio2ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View onClickView) {
        activity.onClick(onClickView);
    }
}
