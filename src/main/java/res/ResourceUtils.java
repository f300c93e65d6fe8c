package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.tordavo.dhome.oa.R;

/** The submit icon that form screens show on their confirm view. */
public final class ResourceUtils {
    public static Drawable getConfirmIcon(Resources resources) {
        return resources.getDrawable(R.drawable.tijiao, null);
    }
}
