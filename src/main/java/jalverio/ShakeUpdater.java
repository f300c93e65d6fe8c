/*
 * Writes each Float animated value into view.mDoneArrowShakeAngle and invalidates the view; view.mDoneArrowShakeAnimator feeds it 0, -20,
 * 20, -10, 10 over 500 ms.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class ShakeUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public ShakeUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float rotation = (Float) animation.getAnimatedValue();
    view.mDoneArrowShakeAngle = rotation;
    view.invalidate();
  }
}
