/*
 * Static wrappers for a runtime permission check and request, static layout building and clearing
 * a popup's exit transition.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.PopupWindow;

public final class MediaCompat6
{
    public static int checkCoarseLocation(Context context)
    {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED for coarse location in this context.
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
    }

    public static StaticLayout.Builder createStaticLayoutBuilder(CharSequence layout, int id, TextPaint textWidth, int width)
    {
        // Text is laid out from index 0 up to id, so id acts as the exclusive end of the range.
        return StaticLayout.Builder.obtain(layout, 0, id, textWidth, width);
    }

    public static void requestPermissionsCompat(int caller_id, Activity phone_numb_in, String[] contains_tokn)
    {
        // caller_id becomes the request code returned with the permission result callback.
        phone_numb_in.requestPermissions(contains_tokn, caller_id);
    }

    public static void clearExitTransition(PopupWindow window)
    {
        // A null transition removes any exit animation.
        window.setExitTransition(null);
    }
}
