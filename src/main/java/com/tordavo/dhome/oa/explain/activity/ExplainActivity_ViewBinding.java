/*
 * Binds the exit and next buttons found in the given root view to listeners that forward to
 * ExplainActivity.onClickView. It keeps the button references so that unbind can detach them.
 * findRequiredView throws an exception naming onClickView if either id is missing from the layout.
 */
package com.tordavo.dhome.oa.explain.activity;

import android.view.View;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

import butterknife.internal.Utils;

public class ExplainActivity_ViewBinding implements Unbinder {
    public ExplainActivity target;
    public View exitButton;
    public View nextButton;

    public ExplainActivity_ViewBinding(final ExplainActivity activity, View view) {
        this.target = activity;
        View exitView = Utils.findRequiredView(view, R.id.exitBtn, "method 'onClickView'");
        this.exitButton = exitView;
        exitView.setOnClickListener(new ExitClickListener(activity));
        View nextView = Utils.findRequiredView(view, R.id.nextBtn, "method 'onClickView'");
        this.nextButton = nextView;
        nextView.setOnClickListener(new NextClickListener(activity));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        if (this.target != null) {
            this.target = null;
            this.exitButton.setOnClickListener(null);
            this.exitButton = null;
            this.nextButton.setOnClickListener(null);
            this.nextButton = null;
            return;
        }
        // Reached on a second unbind, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
