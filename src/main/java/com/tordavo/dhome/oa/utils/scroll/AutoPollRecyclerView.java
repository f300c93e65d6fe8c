/*
 * Vertical auto-scrolling list: start() posts AutoPollRunnable, which every 5000 ms advances index
 * by one, smooth-scrolls to it and reposts itself. stop() clears running and ends the cycle. A
 * touch pauses the cycle, and a vertical swipe longer than the touch slop steps index one position
 * back or forward. The cycle resumes if start() was ever called. doTopGradualEffect adds a
 * decoration that fades the right edge.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.tordavo.dhome.oa.main.model.DailyModel;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 循环滚动
 */
public class AutoPollRecyclerView extends RecyclerView {


    private static final long TIME_AUTO_POLL = 16;
    private static final long TIME_AUTO_POLL_1 = 5000;
    /**
     * This is the ceiling for index, 1073741823, which is far below the Integer.MAX_VALUE item
     * count the adapter reports.
     */
    private static final int INDEX_LIMIT = (Integer.MAX_VALUE / 2);
    NoOpPollTask autoPollTask;
    private int index = 0;
    private final int mTouchSlop;
    private boolean running;
    int lastY = 0;
    /**
     * start() sets it and stop() never clears it, so it records that auto-scrolling was requested
     * and lets touch handling resume it.
     */
    private boolean canRun;
    private LinearGradient linearGradient;
    private int preWidth = 0;
    private int layerId;
    AutoPollRunnable autoPollTask1 = new AutoPollRunnable(this);
    Paint mPaint;

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);

        mTouchSlop = viewConfiguration.getScaledTouchSlop();

    }

    private int getDataSize() {
        int dataSize = 0;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter instanceof AutoPollAdapter) {
            List<DailyModel> list = ((AutoPollAdapter) adapter).models;
            dataSize = list == null ? 0 : list.size();
        }
        return dataSize;
    }

    private int safeIndexStart() {
        int size = getDataSize();
        if (size > 0) {
            // Rounds INDEX_LIMIT down to a multiple of size, so the adapter's modulo lands on the
            // first model: size 4 gives 268435455 * 4 = 1073741820.
            size = (INDEX_LIMIT / size) * size;
        } else {
            size = INDEX_LIMIT / 2;
        }
        return size;
    }

    private int safeIndexLimit() {
        return INDEX_LIMIT;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) ev.getRawY();
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                int eventY = (int) ev.getRawY();
                // Raw Y grows downward, so a positive difference means the finger moved down. For
                // example, lastY 500, eventY 540 and slop 24 give 40 > 24, so index steps back,
                // but never below 0.
                if (eventY - lastY > mTouchSlop) {//向下滑动
                    if (index == 0) {
                        index = 0;
                    } else {
                        index--;
                    }
                    cancelSuperTouch(ev);
                    smoothScrollToPosition(index);
                    if (canRun) {
                        start();
                    }
                    // RecyclerView receives a cancel in place of this event, so it resets its
                    // drag and pressed state without flinging.
                    return true;
                } else if (lastY - eventY > mTouchSlop) {
                    index++;
                    cancelSuperTouch(ev);
                    smoothScrollToPosition(index);
                    if (canRun) {
                        start();
                    }
                    return true;
                } else {
                    if (canRun) {
                        start();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }


    private void cancelSuperTouch(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    public void doTopGradualEffect(int dp) {
        mPaint = new Paint();
        final PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(android.graphics.PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(porterDuffXfermode);

        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent) {
                // The gradient is rebuilt only when it is missing or the width has changed. It
                // runs from dp / 2 pixels left of the right edge to the edge, going from opaque to
                // transparent.
                if (linearGradient == null || preWidth != parent.getWidth()) {
                    linearGradient = new LinearGradient(parent.getWidth() - dp / 2, 0, parent.getWidth(), 0, new int[]{0xff000000, 0}, null, Shader.TileMode.CLAMP);
                    preWidth = parent.getWidth();
                }
                mPaint.setXfermode(porterDuffXfermode);
                // 设置阴影效果
                mPaint.setShader(linearGradient);
                // DST_IN keeps the layer's pixels scaled by the gradient's alpha, so content fades
                // toward the right edge. Restoring to layerId needs onDraw() to have saved that layer
                // on the same canvas first.
                canvas.drawRect(0, 0, parent.getRight(), parent.getBottom(), mPaint);
                mPaint.setXfermode(null);
                canvas.restoreToCount(layerId);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent) {
                int layerId = canvas.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null, Canvas.ALL_SAVE_FLAG);
                AutoPollRecyclerView.this.layerId = layerId;
            }
        });
    }

    public void start() {
        // Stopping first removes any pending runnable, so only one is queued and the 5000 ms delay
        // starts afresh.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask1, TIME_AUTO_POLL_1);
    }


    public static final class AutoPollRunnable implements Runnable {
        /**
         * The view is held weakly, so a queued post does not keep it reachable; run() does nothing
         * once the view is gone.
         */
        public final WeakReference viewRef;

        public AutoPollRunnable(AutoPollRecyclerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = (AutoPollRecyclerView) viewRef.get();
            if (null != view && view.running && view.canRun) {
                view.index++;
                // At the limit, index jumps without animation to safeIndexStart().
                if (view.index >= view.safeIndexLimit()) {
                    view.index = view.safeIndexStart();
                    view.scrollToPosition(view.index);
                } else {
                    view.smoothScrollToPosition(view.index);
                }
                view.postDelayed(view.autoPollTask1, TIME_AUTO_POLL_1);
            }
        }
    }


    /**
     * 空workRunnable
     */
    public static final class NoOpPollTask implements Runnable {

        @Override
        public void run() {
            // no op
        }
    }

    public void stop() {

        running = false;
        removeCallbacks(autoPollTask1);
    }
}
