/*
 * One-line ticker fed by a VerticalBannerAdapter: it shows one item at a time and, while started,
 * slides the next item up every few seconds, wrapping around after the last one.
 */
package com.tordavo.dhome.oa.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VerticalBannerView extends FrameLayout {

    private static final long GAP = 4000;
    private static final long ANIM_DURATION = 500;

    private VerticalBannerAdapter adapter;
    private View itemView;
    private int position;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getCount() == 0) {
                return;
            }
            position = (position + 1) % adapter.getCount();
            itemView.setTranslationY(getHeight());
            adapter.bindView(itemView, adapter.items.get(position));
            itemView.animate().translationY(0).setDuration(ANIM_DURATION).start();
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(VerticalBannerAdapter adapter) {
        stop();
        this.adapter = adapter;
        removeAllViews();
        position = 0;
        itemView = adapter.createView(this);
        addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.bindView(itemView, adapter.items.get(0));
        // New items (the adapter's dataObserver) show from the first one on.
        adapter.dataObserver = new VerticalBannerAdapter.DataChangeListener() {
            @Override
            public void onChanged() {
                position = 0;
                if (adapter.getCount() > 0) {
                    adapter.bindView(itemView, adapter.items.get(0));
                }
            }
        };
    }

    public void start() {
        // Nothing moves with fewer than two items.
        if (adapter == null || running || adapter.getCount() < 2) {
            return;
        }
        running = true;
        postDelayed(tick, GAP);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
