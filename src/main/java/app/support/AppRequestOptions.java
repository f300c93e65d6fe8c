/*
 * Subclass of Glide's RequestOptions whose overrides return AppRequestOptions: nearly every method calls the
 * inherited version and casts its result, so chained calls keep the subclass type, and a result of
 * another type fails with ClassCastException. AppRequestManager.setRequestOptions passes options of any other type
 * to apply on a new AppRequestOptions before storing them.
 */
package app.support;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {

    @Override
    public final com.bumptech.glide.request.RequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        // The inherited transform applies the transformation as required (its package-private
        // two-argument form with true).
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public final AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions decode(Class resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions lock() {
        // lock marks these options locked and returns this same object.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions priority(com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public final com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }
}
