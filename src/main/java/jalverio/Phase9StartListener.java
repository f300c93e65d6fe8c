/*
 * Sets view.M0 to 9 when its animator starts; it is attached to view.C0, which starts together
 * with the E0-then-G0 set.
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
    view.M0 = 9;
  }
}
