/*
 * Subclass of com.bumptech.glide.h_2 that hands out AppRequestBuilder objects and stores only
 * AppRequestOptions; m, n, o and q cast inherited results and throw ClassCastException if another
 * type comes back.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends com.bumptech.glide.h_2 {
    @Override
    public final com.bumptech.glide.g_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.g_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.g_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public final com.bumptech.glide.g_2 q(String model) {
        return (AppRequestBuilder) super.q(model);
    }

    public final AppRequestBuilder<Drawable> loadAny(Object model) {
        // n supplies the builder, and f records the model in it and returns that same builder, so
        // the cast below holds whenever n's does.
        com.bumptech.glide.g_2 builder = n();
        builder.f(model);
        return (AppRequestBuilder) builder;
    }

    @Override
    public final com.bumptech.glide.g_2 l(Class resourceClass) {
        return new AppRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public final void r(w4.d_2 options) {
        if (options instanceof AppRequestOptions) {
            super.r(options);
        } else {
            // Any other options object is passed to a on a new AppRequestOptions, and that result
            // is what super.r receives.
            super.r(new AppRequestOptions().a(options));
        }
    }

    public AppRequestManager(com.bumptech.glide.c_2 glide, t4.f lifecycle, t4.k_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
