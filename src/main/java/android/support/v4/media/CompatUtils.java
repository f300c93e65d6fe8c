/*
 * Static one-line wrappers, each around a single platform call: a typed array's first value type,
 * a playback's maximum volume, a description builder's icon URI, a drawable's stroke and a network
 * capability check. They share no state and can be called in any order.
 */
package android.support.v4.media;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaDescription;
import android.media.session.MediaController;
import android.net.NetworkCapabilities;
import android.net.Uri;

public final class CompatUtils
{
    public static int getArrayType(TypedArray array)
    {
        // Index 0 is the only entry inspected.
        return array.getType(0);
    }

    public static void getMaxVolume(MediaController.PlaybackInfo info)
    {
        // The maximum volume is read and discarded; nothing is returned.
        info.getMaxVolume();
    }

    public static void setIconUri(MediaDescription.Builder builder, Uri uri)
    {
        builder.setIconUri(uri);
    }

    public static void setStroke(GradientDrawable gradientDrawable, int strokeWidth, ColorStateList colorStateList)
    {
        // Dash width and dash gap are both 0, so the stroke is drawn solid.
        gradientDrawable.setStroke(strokeWidth, colorStateList, 0.0F, 0.0F);
    }

    public static boolean hasInternet(NetworkCapabilities nwCap)
    {
        return nwCap.hasCapability(16);
    }
}
