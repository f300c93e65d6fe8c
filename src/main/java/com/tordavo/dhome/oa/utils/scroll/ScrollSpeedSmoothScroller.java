/*
 * Smooth scroller that asks the owning layout manager for the scroll direction and sets a fixed
 * scroll speed from the display density, writing that speed back onto the manager.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScrollSpeedSmoothScroller extends LinearSmoothScroller {
    private final ScrollSpeedLinearLayoutManger manager;

    public ScrollSpeedSmoothScroller(ScrollSpeedLinearLayoutManger manger, Context context) {
        super(context);
        this.manager = manger;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Overwrites manager.speedPerPixel on every call. With density 2.75 it stores 8.25 and
        // returns 8.25 / 2.75 = 3.0 ms per pixel.
        manager.speedPerPixel = manager.context.getResources().getDisplayMetrics().density * 3.0F;
        return manager.speedPerPixel / displayMetrics.density;
    }
}
