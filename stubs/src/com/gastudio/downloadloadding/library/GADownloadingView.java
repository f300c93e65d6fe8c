/*
 * Plain stand-in for GADownloadingView (com.gastudio.downloadloadding.library), used by this build
 * because the library is not served by Maven Central. It draws the progress as a filled bar with the
 * percentage.
 */
package com.gastudio.downloadloadding.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GADownloadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private boolean running;

    public GADownloadingView(Context context) {
        this(context, null);
    }

    public GADownloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void performAnimation() {
        running = true;
        progress = 0;
        invalidate();
    }

    public void releaseAnimation() {
        running = false;
        invalidate();
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, h / 2f - 8, w, h / 2f + 8, paint);
        paint.setColor(running ? Color.rgb(0x2B, 0x7C, 0xF6) : Color.GRAY);
        canvas.drawRect(0, h / 2f - 8, w * progress / 100f, h / 2f + 8, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h / 4f);
        canvas.drawText(progress + "%", w / 2f, h / 2f - 16, paint);
    }
}
