/*
 * Sets view.mCurrentState to 6 when its animator starts; it is attached to view.mDoneRotateAnimator, the first animator of the
 * chain.
 */
package jalverio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class Phase6StartListener extends AnimatorListenerAdapter {

  public final GADownloadingView view;

  public Phase6StartListener(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.mCurrentState = 6;
  }
}
