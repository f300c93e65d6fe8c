/*
 * Writes each Float animated value into view.mDoneRestToCircleScalingFactor and invalidates the view; view.mDoneRestToCircleAnimator feeds it 0, 1.1,
 * 0.9, 1 over 1000 ms, ending at 1.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class BounceUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public BounceUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float bounce = (Float) animation.getAnimatedValue();
    view.mDoneRestToCircleScalingFactor = bounce;
    view.invalidate();
  }
}
