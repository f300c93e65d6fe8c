/*
 * Stores each Float animated value in view.H0 without invalidating; view.G0 feeds it 0, -0.2, 0.1,
 * -0.05, 0 while C0 still runs.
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
    view.H0 = wobble;
  }
}
