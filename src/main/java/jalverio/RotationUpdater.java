/*
 * Writes each Float animated value into view.mDoneLinePackUpNormalizedTime and invalidates the view; view.mDoneLinePackUpAnimator drives it from 0
 * to 1 over 500 ms.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class RotationUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public RotationUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float rotation = (Float) animation.getAnimatedValue();
    view.mDoneLinePackUpNormalizedTime = rotation;
    view.invalidate();
  }
}
