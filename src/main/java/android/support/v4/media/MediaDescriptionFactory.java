/*
 * Creates a new, empty MediaDescription builder and returns it typed as Object, so callers must
 * cast it back.
 */
package android.support.v4.media;

import android.media.MediaDescription;

public final class MediaDescriptionFactory
{
    public static Object newMediaDescriptionBuilder()
    {
        return new MediaDescription.Builder();
    }
}
