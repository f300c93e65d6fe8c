/*
 * Hands touches on VideoActivity's camera preview to its pinch (zoom) and tap (focus) detectors.
 */
package app.video;

import android.view.MotionEvent;
import android.view.View;

import com.tordavo.dhome.oa.video.VideoActivity;

public final class SurfaceTouchListener implements View.OnTouchListener {

    public final VideoActivity activity;

    public SurfaceTouchListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            activity.scaleDetector.onTouchEvent(event);
        } else {
            activity.gestureDetector.onTouchEvent(event);
        }
        return true;
    }
}
