/*
 * Subclass of com.bumptech.glide.RequestManager that hands out AppRequestBuilder objects and stores only
 * AppRequestOptions; asBitmap, asDrawable, asFile and load cast inherited results and throw ClassCastException if another
 * type comes back.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {
    @Override
    public final com.bumptech.glide.RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asFile() {
        return (AppRequestBuilder) super.asFile();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String model) {
        return (AppRequestBuilder) super.load(model);
    }

    public final AppRequestBuilder<Drawable> loadAny(Object model) {
        // asDrawable supplies the builder, and load records the model in it and returns that same builder, so
        // the cast below holds whenever asDrawable's does.
        com.bumptech.glide.RequestBuilder builder = asDrawable();
        builder.load(model);
        return (AppRequestBuilder) builder;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Any other options object is passed to apply on a new AppRequestOptions, and that result
            // is what super.setRequestOptions receives.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

    public AppRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
