package com.tordavo.dhome.oa.main.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConfirmClickListener extends DebouncingOnClickListener {
    public final EventActivity activity;

    public ConfirmClickListener(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View onClickView) {
        activity.onClickView(onClickView);
    }
}
