/*
 * Sets view.mCurrentState to 7 when its animator starts; it is attached to view.mDoneLinePackUpAnimator, which runs right after
 * view.mDoneRotateAnimator ends.
 */
package jalverio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class Phase7StartListener extends AnimatorListenerAdapter {

  public final GADownloadingView view;

  public Phase7StartListener(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.mCurrentState = 7;
  }
}
