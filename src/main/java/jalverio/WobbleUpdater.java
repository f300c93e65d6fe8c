/*
 * Stores each Float animated value in view.mDoneDialogToArrowUpDownFactor without invalidating; view.mDoneDialogToArrowUpDownAnimator feeds it 0, -0.2, 0.1,
 * -0.05, 0 while mDoneRestToCircleAnimator still runs.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class WobbleUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public WobbleUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float wobble = (Float) animation.getAnimatedValue();
    view.mDoneDialogToArrowUpDownFactor = wobble;
  }
}
