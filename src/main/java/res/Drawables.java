/*
 * The title bar's confirm (save) icon.
 */
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.tordavo.dhome.oa.R;

public final class Drawables {
    /**
     * Takes Resources rather than a Context, so a caller passes the resources of whatever context
     * it holds.
     */
    public static Drawable confirmIcon(Resources resources) {
        // The null theme loads the icon without resolving any theme attributes.
        return resources.getDrawable(R.drawable.screens_ic_confirm, null);
    }
}
