/*
 * Vertical LinearLayoutManager whose r0 creates a ScrollSpeedSmoothScroller from this manager and
 * the RecyclerView's context, sets the target position in its a field and hands it to s0.
 */
package com.tordavo.dhome.oa.utils.scroll;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    public final Context context;
    // 滚动速度系数
    public float speedPerPixel = 0.03f;

    public ScrollSpeedLinearLayoutManger(FragmentActivity context) {
        super(context, LinearLayoutManager.VERTICAL, false);
        this.context = context;
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        ScrollSpeedSmoothScroller scroller  = new ScrollSpeedSmoothScroller(this,recyclerView.getContext());
        scroller.setTargetPosition(position);  // 设置当前要到达的位置
        startSmoothScroll(scroller);
    }


}
