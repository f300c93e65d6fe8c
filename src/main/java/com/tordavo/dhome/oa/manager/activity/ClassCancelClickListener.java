/*
 * Click listener built on DebouncingClickListener. It passes each cancel click it reports through
 * doClick to ClassActivity.onClickView, which finishes the screen.
 */
package com.tordavo.dhome.oa.manager.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClassCancelClickListener extends DebouncingOnClickListener {

    public final ClassActivity activity;

    public ClassCancelClickListener(ClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClickView(view);
    }


}
