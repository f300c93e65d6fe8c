/*
 * Subclass of com.bumptech.glide.RequestBuilder whose overrides keep returning AppRequestBuilder, so chained
 * calls stay on this type; AppRequestManager.as creates instances, passing its inherited glide and
 * context.
 */
package app.support;

import android.content.Context;

import java.io.File;

public final class AppRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> {
    @Override
    public final com.bumptech.glide.RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions options) {
        super.apply(options);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder dontAnimate() {
        super.dontAnimate();
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(File model) {
        // The three loads all hand the model to the inherited load, which records it and marks it
        // set, so a File, a String or any other object is recorded the same way, and this builder
        // is returned for chaining.
        super.load(model);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String model) {
        super.load(model);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder clone() {
        return (AppRequestBuilder) super.clone();
    }

    public AppRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
