/*
 * Stores each Float animated value in view.mDoneDialogToArrowNormalizedTime without invalidating; redraws come from other
 * listeners, such as BounceUpdater on view.mDoneRestToCircleAnimator running alongside.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class FadeUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public FadeUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float fade = (Float) animation.getAnimatedValue();
    view.mDoneDialogToArrowNormalizedTime = fade;
  }
}
