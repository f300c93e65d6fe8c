/*
 * Subclass of com.bumptech.glide.g_2 whose overrides keep returning AppRequestBuilder, so chained
 * calls stay on this type; AppRequestManager.l creates instances, passing its inherited a and b as
 * glide and context.
 */
package app.support;

import android.content.Context;

import java.io.File;

public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.g_2<TranscodeType> {
    @Override
    public final com.bumptech.glide.g_2 a(w4.d_2 options) {
        super.a(options);
        return this;
    }

    @Override
    public final com.bumptech.glide.g_2 i() {
        super.i();
        return this;
    }

    @Override
    public final com.bumptech.glide.g_2 e(File model) {
        // e, f and g all store the model in field h and set j to true, so a File, a String or any
        // other object is recorded the same way, and this builder is returned for chaining.
        h = model;
        j = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.g_2 f(Object model) {
        h = model;
        j = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.g_2 g(String model) {
        h = model;
        j = true;
        return this;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestBuilder) super.b_5();
    }

    @Override
    public final com.bumptech.glide.g_2 b_5() {
        return (AppRequestBuilder) super.b_5();
    }

    public AppRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.h_2 requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
