package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

public final class ChildrenSubscriptionCallback<T extends MediaChildCallback>
        extends f.d_2<T>
{

    public ChildrenSubscriptionCallback(MediaBrowserCompat.k_2.b_2 callback)
    {
        super(callback);
    }

    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children, Bundle options)
    {
        MediaSessionCompat.ensureClassLoader(options);
        ((MediaChildCallback) a).onItemsLoaded(children);
    }

    @Override
    public final void onError(String parentId, Bundle options)
    {
        MediaSessionCompat.ensureClassLoader(options);
        ((MediaChildCallback) a).onFailure();
    }
}
