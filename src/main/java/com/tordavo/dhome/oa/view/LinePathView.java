/*
 * Signature pad: finger strokes are drawn in black onto an off-screen bitmap. The listener hears
 * when drawing starts (onListener) and whether there is something to save (onClickable). The
 * drawing can be cleared, cut to a bitmap and written to a PNG file.
 */
package com.tordavo.dhome.oa.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LinePathView extends View {

    /**
     * onListener fires when a finger goes down; onClickable(true) fires after each finished stroke
     * and onClickable(false) after clear().
     */
    public interface onListener {
        void onListener();

        void onClickable(boolean clickable);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This holds only the stroke in progress. Finished strokes are painted into cacheBitmap and
     * the path is reset.
     */
    public final Path path = new Path();
    /**
     * This bitmap stores all finished strokes. It stays null until the view is laid out with a
     * non-zero size.
     */
    public Bitmap cacheBitmap;
    public Canvas cacheCanvas;
    public boolean touched = false;
    public onListener listener;
    public float lastX, lastY;
    /**
     * This colour fills the cache and is also the value saveToBitmap treats as blank when
     * trimming.
     */
    public int backColor = Color.TRANSPARENT;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 10 raw pixels, not scaled by screen density.
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change makes a fresh bitmap, so earlier strokes are lost and touched goes
        // back to false; the listener is not told.
        if (w > 0 && h > 0) {
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
            cacheCanvas.drawColor(backColor);
            touched = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction() is not masked, so a second finger's pointer events match no case; only the
        // first pointer draws.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path.moveTo(x, y);
                if (listener != null) {
                    listener.onListener();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint is the end, which
                // smooths the stroke. For example, last (0,0) and now (10,4) give control (0,0)
                // and end (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
                // The line closes the gap from the last midpoint to where the finger lifted. Then
                // the stroke is committed to the cache and the path is cleared.
                path.lineTo(x, y);
                if (cacheCanvas != null) {
                    cacheCanvas.drawPath(path, paint);
                }
                path.reset();
                touched = true;
                if (listener != null) {
                    listener.onClickable(true);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public void clear() {
        if (cacheCanvas != null) {
            // The cache is erased to backColor, keeping the bitmap and its size.
            cacheBitmap.eraseColor(backColor);
        }
        path.reset();
        touched = false;
        if (listener != null) {
            listener.onClickable(false);
        }
        invalidate();
    }

    public boolean getTouched() {
        return touched;
    }

    /**
     * The drawing as a bitmap; with clearBlank the transparent margin around the strokes is cut
     * off, leaving blank pixels of padding on each side.
     */
    public Bitmap saveToBitmap(boolean clearBlank, int blank) {
        // Before layout there is no drawing, so a 1×1 blank bitmap is returned instead of null.
        if (cacheBitmap == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        if (!clearBlank) {
            // The copy is immutable and separate, so strokes drawn later do not change the
            // returned bitmap.
            return cacheBitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int w = cacheBitmap.getWidth();
        int h = cacheBitmap.getHeight();
        // The bounds start inverted, and each pixel that differs from backColor widens them.
        int left = w, top = h, right = -1, bottom = -1;
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            // One row is read at a time, so only w ints are allocated instead of w×h.
            cacheBitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (row[x] != backColor) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        // right still being -1 means no stroke pixel was found, and the whole bitmap is returned.
        if (right < 0) {
            return cacheBitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        // The padding is clamped to the bitmap. For example, strokes at x 50..150 on a width of
        // 160 with blank 10 give left 40 and right 159, a width of 120.
        left = Math.max(0, left - blank);
        top = Math.max(0, top - blank);
        right = Math.min(w - 1, right + blank);
        bottom = Math.min(h - 1, bottom + blank);
        return Bitmap.createBitmap(cacheBitmap, left, top, right - left + 1, bottom - top + 1);
    }

    public void save(String path) throws IOException {
        // The drawing is trimmed to its strokes with a 10 px margin before it is written.
        Bitmap bitmap = saveToBitmap(true, 10);
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder cannot be made, the FileOutputStream
        // constructor throws.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless and keeps the transparent background; Android ignores the quality
            // value of 100 for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            // The stream is closed in finally, so it is released even when compress or flush
            // throws.
            out.close();
        }
    }
}
