/*
 * Backgrounds for view.TextView's tag styles: a rounded rectangle (square for tag 0) filled with the
 * given colour.
 */
package shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class TagBackgrounds {

    public static Drawable create(int tag, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(tag == 0 ? 0 : 6);
        return drawable;
    }
}
