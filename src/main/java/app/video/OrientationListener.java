/*
 * Follows the device's orientation in degrees (0-359) for VideoActivity, which reads the last
 * value when a recording starts to set the clip's rotation.
 */
package app.video;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {

    public int orientation;

    public OrientationListener(Context context) {
        super(context);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation != ORIENTATION_UNKNOWN) {
            this.orientation = orientation;
        }
    }
}
