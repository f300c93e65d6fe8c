/*
 * VideoActivity's round record button: pressing it starts a recording through the listener's
 * toggleRecording, letting go (or a cancelled touch) stops it through resetRecordButton. Drawn as
 * a ring whose colour tells recording (activated) from idle.
 */
package com.tordavo.dhome.oa.video.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircleButtonView extends View {

    public interface RecordListener {
        void toggleRecording();

        void resetRecordButton();
    }

    private RecordListener recordListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButtonView(Context context) {
        super(context);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes a RecordListener. The View's own OnLongClickListener is left untouched,
     * so long clicks are not what trigger recording.
     */
    public void setOnLongClickListener(RecordListener listener) {
        recordListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, or while the view is disabled, touches get the default View handling,
        // and nothing is recorded.
        if (recordListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordListener.toggleRecording();
                // Returning true on DOWN claims the gesture, so the matching UP or CANCEL is
                // delivered here and the recording is always reset.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recordListener.resetRecordButton();
                return true;
            default:
                // Moves and other actions are consumed too, so View's own click and long-click
                // detection never runs while a listener is set.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, so the circle fits. For example, 200×160 gives a
        // radius of 80.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // The colour comes from the activated state, which this class never sets; the host must
        // call setActivated for the red recording look.
        paint.setColor(isActivated() ? Color.RED : Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
