/*
 * Static wrappers for typed system-service lookup, description media URIs, web resource error
 * codes and clearing a popup's enter transition.
 */
package android.support.v4.media;

import android.content.Context;
import android.media.MediaDescription;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.widget.PopupWindow;

public final class MediaCompat7
{
    public static Object getSystemServiceCompat(Class serviceClass, Context context)
    {
        // Returns null when no system service matches serviceClass; callers must cast the result.
        return context.getSystemService(serviceClass);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri)
    {
        builder.setMediaUri(mediaUri);
    }

    public static void getErrorCodeCompat(WebResourceError error)
    {
        // The error code is read and discarded.
        error.getErrorCode();
    }

    public static void clearEnterTransition(PopupWindow window)
    {
        window.setEnterTransition(null);
    }
}
