/*
 * Stores each Float animated value in view.F0 without invalidating; redraws come from other
 * listeners, such as BounceUpdater on view.C0 running alongside.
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
    view.F0 = fade;
  }
}
