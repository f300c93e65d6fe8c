/*
 * Static wrappers that each make one platform call: two getters whose results are discarded and a
 * title setter on a description builder.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.media.session.MediaController;
import android.webkit.WebChromeClient;

public final class MediaCompat5
{
    public static void getFilenameHint(WebChromeClient.FileChooserParams params)
    {
        params.getFilenameHint();
    }

    public static void getVolumeControl(MediaController.PlaybackInfo info)
    {
        info.getVolumeControl();
    }

    public static void setTitle(MediaDescription.Builder builder, CharSequence title)
    {
        builder.setTitle(title);
    }
}
