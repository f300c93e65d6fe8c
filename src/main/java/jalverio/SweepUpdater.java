/*
 * Writes each Float animated value into view.x0 and invalidates the view; view.w0 drives it from 0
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
    view.x0 = sweepAngle;
    view.invalidate();
  }
}
