/*
 * Callback contract for loading child items, with one method for a loaded list and one for a
 * failure.
 */
package android.support.v4.media;

import java.util.List;

public interface MediaChildCallback extends MediaBrowserCompatApi21.SubscriptionCallback
{
    void onFailure();

    void onItemsLoaded(List paramList);
}
