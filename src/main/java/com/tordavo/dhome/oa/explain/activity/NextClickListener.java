package com.tordavo.dhome.oa.explain.activity;

import android.view.View;

import app.init.DebouncingClickListener;

public final class NextClickListener extends DebouncingClickListener {
    public final ExplainActivity activity;

    public NextClickListener(ExplainActivity explainActivity) {
        this.activity = explainActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClickView(view);
    }
}
