/*
 * Animator listener that copies each Float animated value into view.mProgressValue and invalidates the view,
 * so the next draw uses that value.
 */
package jalverio;

import android.animation.ValueAnimator;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final GADownloadingView view;

  public ProgressUpdater(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    float progress = (Float) animation.getAnimatedValue();
    view.mProgressValue = progress;
    view.invalidate();
  }
}
