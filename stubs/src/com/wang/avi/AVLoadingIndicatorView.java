/*
 * Plain stand-in for AVLoadingIndicatorView (com.wang.avi), used by this build because the library is
 * not served by Maven Central. It draws a ring of dots that turns while shown.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int step;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void show() {
        setVisibility(VISIBLE);
        running = true;
        invalidate();
    }

    public void hide() {
        running = false;
        setVisibility(GONE);
    }

    /**
     * This stub shows the view at once, unlike the library, which fades it in.
     */
    public void smoothToShow() {
        show();
    }

    /**
     * This stub hides the view at once, unlike the library, which fades it out.
     */
    public void smoothToHide() {
        hide();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.75f, dot = Math.min(cx, cy) * 0.15f;
        for (int i = 0; i < 8; i++) {
            double angle = Math.PI / 4 * i;
            paint.setAlpha(((i + step) % 8 + 1) * 32 - 1);
            canvas.drawCircle(cx + (float) (r * Math.cos(angle)), cy + (float) (r * Math.sin(angle)), dot, paint);
        }
        if (running) {
            step = (step + 1) % 8;
            postInvalidateDelayed(100);
        }
    }
}
