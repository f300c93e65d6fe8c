/*
 * Static wrappers for single platform calls on playback info, file chooser parameters, description
 * builders and windows. The two getters drop what they read.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.media.session.MediaController;
import android.view.Window;
import android.webkit.WebChromeClient;

public final class MediaCompat4
{
    public static void getPlaybackType(MediaController.PlaybackInfo info)
    {
        info.getPlaybackType();
    }

    public static void isCaptureEnabled(WebChromeClient.FileChooserParams params)
    {
        params.isCaptureEnabled();
    }

    public static void setMediaId(MediaDescription.Builder builder, String mediaId)
    {
        builder.setMediaId(mediaId);
    }

    public static void setTransparentStatusBar(Window window)
    {
        // Color 0 is fully transparent, so content behind the status bar shows through.
        window.setStatusBarColor(0);
    }
}
