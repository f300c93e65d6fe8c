/*
 * Sets view.M0 to 6 when its animator starts; it is attached to view.w0, the first animator of the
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
    view.M0 = 6;
  }
}
