/*
 * Sets view.mCurrentState to 9 when its animator starts; it is attached to view.mDoneRestToCircleAnimator, which starts together
 * with the mDoneDialogToArrowAnimator-then-mDoneDialogToArrowUpDownAnimator set.
 */
package jalverio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class Phase9StartListener extends AnimatorListenerAdapter {

  public final GADownloadingView view;

  public Phase9StartListener(GADownloadingView view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.mCurrentState = 9;
  }
}
