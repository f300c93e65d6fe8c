/*
 * Sets view.mCurrentState to 8 when its animator starts; it is attached to view.mDoneArrowShakeAnimator, the third animator in the
 * chain.
 */
package jalverio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class Phase8StartListener extends AnimatorListenerAdapter {

  public final GADownloadingView view;

  public Phase8StartListener(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.mCurrentState = 8;
  }
}
