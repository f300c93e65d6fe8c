/*
 * Writes each Float animated value into view.mDoneRotateNormalizedTime and invalidates the view; view.mDoneRotateAnimator drives it from 0
 * to 1 over 500 ms.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class SweepUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public SweepUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float sweepAngle = (Float) animation.getAnimatedValue();
    view.mDoneRotateNormalizedTime = sweepAngle;
    view.invalidate();
  }
}
