/*
 * Static wrappers that each make one platform call, covering file chooser parameters, playback
 * volume, canvas layers, description icons and metadata parceling. The three getters discard what
 * they read, and only saveLayerCompat returns a value.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Parcel;
import android.webkit.WebChromeClient;

public final class MediaCompat2
{
    public static void getAcceptTypes(WebChromeClient.FileChooserParams params)
    {
        params.getAcceptTypes();
    }

    public static void getCurrentVolume(MediaController.PlaybackInfo info)
    {
        info.getCurrentVolume();
    }

    public static void getFileChooserMode(WebChromeClient.FileChooserParams params)
    {
        params.getMode();
    }

    public static int saveLayerCompat(Canvas canvas, float width, float height)
    {
        // Saves an offscreen layer from the origin to (width, height) with no paint; the returned
        // save count is what restoreToCount needs to pop it.
        return canvas.saveLayer(0.0F, 0.0F, width, height, null);
    }

    public static void setIconBitmap(MediaDescription.Builder builder, Bitmap bmp)
    {
        builder.setIconBitmap(bmp);
    }

    public static void writeMetadata(MediaMetadata metadata, Parcel dest)
    {
        // Flags 0 writes the metadata with no special parcelable flags.
        metadata.writeToParcel(dest, 0);
    }
}
