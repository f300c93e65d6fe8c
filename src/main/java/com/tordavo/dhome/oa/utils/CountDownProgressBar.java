/*
 * A round countdown: setDuration starts a ValueAnimator over the given milliseconds that empties
 * the ring and shows the seconds left; when the animator ends the listener's onFinish runs. The
 * animator is public so the host can end it when it is destroyed.
 */
package com.tordavo.dhome.oa.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class CountDownProgressBar extends View {

    public interface OnFinishListener {
        void onFinish();
    }

    public ValueAnimator animator;
    public int duration;
    /** Fraction of the time left, 1 at the start and 0 at the end. */
    public float progress = 1f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any countdown already running. Its listeners are removed before cancel() because
     * cancelling also fires onAnimationEnd, which would otherwise run the old listener's onFinish.
     */
    public void setDuration(int duration, final OnFinishListener listener) {
        this.duration = duration;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // Animating from 1 down to 0 makes the animated value equal the fraction of time left,
        // which is stored straight into progress.
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the new fraction and invalidates, so onDraw repaints the ring
                // and the number.
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // onAnimationEnd also runs when the animator is ended early with end() or cancel(), so
        // onFinish fires in those cases as well as at the natural end.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the width, and the oval is inset by a full stroke. For
        // example, a width of 120 gives a stroke of 10 and an oval from 10 to 110, leaving a 5 px
        // margin outside the centred stroke.
        float stroke = getWidth() / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(0xff1e88e5);
        // The arc starts at the top (-90°) and sweeps clockwise by 360 × progress. A progress of
        // 0.25 gives a 90° quarter ring.
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The seconds left are rounded up, so 0 shows only at the very end. For example, 10000 ms
        // × 0.42 = 4200 ms, so 4.2 becomes 5.
        String seconds = String.valueOf((int) Math.ceil(duration * progress / 1000f));
        // The ascent is negative, so (height − ascent − descent) / 2 puts the baseline where the
        // text is vertically centred.
        canvas.drawText(seconds, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
