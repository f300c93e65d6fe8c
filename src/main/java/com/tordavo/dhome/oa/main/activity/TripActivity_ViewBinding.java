/*
 * Binds TripActivity's views from an inflated source view. The info and start text views go into
 * the activity's fields, and the start, refresh and back views get click listeners that all
 * forward to the activity's onViewClicked. The constructor must run before the activity uses
 * tvInfo or tvStart. unbind undoes every step once and nulls those fields, so later code such as
 * LocationUpdateRunnable finds tvInfo null.
 */
package com.tordavo.dhome.oa.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tordavo.dhome.oa.R;

public class TripActivity_ViewBinding implements Unbinder {
    public TripActivity target;
    /**
     * These views are kept only so unbind can detach their listeners; refresh and back have no
     * field on the activity.
     */
    public View startView;
    public View refreshView;
    public View backView;

    public TripActivity_ViewBinding(final TripActivity target, View source) {
        this.target = target;
        target.tvInfo = Utils.castView(Utils.findRequiredView(source, R.id.info, "field 'tvInfo'"), R.id.info, "field 'tvInfo'", TextView.class);
        View startButton = Utils.findRequiredView(source, R.id.start, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(startButton, R.id.start, "field 'tvStart'", TextView.class);
        this.startView = startButton;
        startButton.setOnClickListener(new StartClickListener(target));
        View refreshButton = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
        this.refreshView = refreshButton;
        refreshButton.setOnClickListener(new RefreshClickListener(target));
        View backButton = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.backView = backButton;
        backButton.setOnClickListener(new BackClickListener(target));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        TripActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw IllegalStateException instead of
        // touching fields that are already cleared.
        this.target = null;
        target.tvInfo = null;
        target.tvStart = null;
        this.startView.setOnClickListener(null);
        this.startView = null;
        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
