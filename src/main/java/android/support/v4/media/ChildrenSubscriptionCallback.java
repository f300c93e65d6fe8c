/*
 * Adapts platform media-browser subscription results to a MediaChildCallback. The constructor
 * hands the wrapped callback to the proxy superclass, which holds it as mSubscriptionCallback.
 * Each result or error is forwarded to that callback after the options bundle has its class loader
 * set.
 */
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class ChildrenSubscriptionCallback<T extends MediaChildCallback>
        extends MediaBrowserCompatApi21.SubscriptionCallbackProxy<T>
{

    public ChildrenSubscriptionCallback(T callback)
    {
        super(callback);
    }

    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options)
    {
        MediaSessionCompat.ensureClassLoader(options);
        ((MediaChildCallback) mSubscriptionCallback).onItemsLoaded(children);
    }

    @Override
    public final void onError(String parentId, Bundle options)
    {
        MediaSessionCompat.ensureClassLoader(options);
        ((MediaChildCallback) mSubscriptionCallback).onFailure();
    }
}
