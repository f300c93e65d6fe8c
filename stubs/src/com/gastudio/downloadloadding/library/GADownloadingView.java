/*
 * Plain stand-in for GADownloadingView (com.gastudio.downloadloadding.library), used by this build
 * because the library is not served by Maven Central. It draws the progress as a filled bar with the
 * percentage. Its fields carry the library's names, so that the project's copies of the library's
 * animator listeners (package jalverio) drive it: ProgressUpdater moves mProgressValue, and
 * DownloadAnimationStarter either asks for the next progress step or runs the "done" chain at 100.
 */
package com.gastudio.downloadloadding.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

import jalverio.DownloadAnimationStarter;
import jalverio.ProgressUpdater;

public class GADownloadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile int progress;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean running;

    // The library's state and animators, written by the jalverio listeners.
    public int mCurrentState;
    public final List<Animator> mAnimatorList = new ArrayList<>();
    public float mProgressValue;
    public int mLastProgress;
    public int mNextProgress;
    public ValueAnimator mProgressAnimator;
    public AnimatorSet mDoneAnimatorSet;
    public ValueAnimator mDoneRotateAnimator;
    public float mDoneRotateNormalizedTime;
    public ValueAnimator mDoneLinePackUpAnimator;
    public float mDoneLinePackUpNormalizedTime;
    public ValueAnimator mDoneArrowShakeAnimator;
    public float mDoneArrowShakeAngle;
    public ValueAnimator mDoneRestToCircleAnimator;
    public float mDoneRestToCircleScalingFactor;
    public ValueAnimator mDoneDialogToArrowAnimator;
    public float mDoneDialogToArrowNormalizedTime;
    public ValueAnimator mDoneDialogToArrowUpDownAnimator;
    public float mDoneDialogToArrowUpDownFactor;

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
        mLastProgress = 0;
        mProgressValue = 0;
        mCurrentState = 5;
        invalidate();
    }

    public void releaseAnimation() {
        running = false;
        for (Animator animator : mAnimatorList) {
            animator.cancel();
        }
        mAnimatorList.clear();
        invalidate();
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        // Progress arrives from the thread reading the response body; animators run on the main looper.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (mProgressAnimator == null || !mProgressAnimator.isRunning()) {
                    updateProgressAnimation();
                }
                invalidate();
            }
        });
    }

    /** Animates from the last step to the newest progress; DownloadAnimationStarter calls it again at the end. */
    public void updateProgressAnimation() {
        if (progress == mLastProgress) {
            return;
        }
        mNextProgress = progress;
        mProgressAnimator = ValueAnimator.ofFloat(mLastProgress, mNextProgress);
        mProgressAnimator.setDuration(Math.max(100, 3000L * Math.abs(mNextProgress - mLastProgress) / 100));
        mProgressAnimator.addUpdateListener(new ProgressUpdater(this));
        mProgressAnimator.addListener(new DownloadAnimationStarter(this));
        mAnimatorList.add(mProgressAnimator);
        mLastProgress = mNextProgress;
        mProgressAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, h / 2f - 8, w, h / 2f + 8, paint);
        paint.setColor(running ? Color.rgb(0x2B, 0x7C, 0xF6) : Color.GRAY);
        canvas.drawRect(0, h / 2f - 8, w * mProgressValue / 100f, h / 2f + 8, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h / 4f);
        canvas.drawText(mCurrentState >= 6 ? "done" : (int) mProgressValue + "%", w / 2f, h / 2f - 16, paint);
    }
}
