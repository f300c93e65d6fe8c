/*
 * Binds the splash layout's progress view into SplashActivity when it is created, failing at once
 * if the required view is missing or has the wrong type, and clears the field again on unbind.
 */
package com.tordavo.dhome.oa.splash.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordavo.dhome.oa.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.progress_splash = Utils.castView(Utils.findRequiredView(source, R.id.progress_splash, "field 'progress_splash'"), R.id.progress_splash, "field 'progress_splash'", AVLoadingIndicatorView.class);
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because the first one set target to null.
        final SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.progress_splash = null;
    }
}
