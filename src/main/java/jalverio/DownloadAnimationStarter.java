/*
 * Listener for one animator on a GADownloadingView. On start it sets view.M0 to 5. On end it
 * either calls GADownloadingView.a or builds and starts a chain of value animators. Each animator
 * writes into a view field through its update listener, and four of them also step view.M0 through
 * 6 to 9 as they start. Every animator and set is added to view.d.
 */
package jalverio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.gastudio.downloadloadding.library.GADownloadingView;

/***
 * 动画结束后: 进度未到100时交回 GADownloadingView.a, 否则开始完成动画.
 */
public final class DownloadAnimationStarter extends AnimatorListenerAdapter {

  public final GADownloadingView view;

  public DownloadAnimationStarter(GADownloadingView view) {
    this.view = view;
  }

  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.M0 = 5;
  }

  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Only exactly 100 continues; for example, p0 = 99 goes to GADownloadingView.a and none of the
    // animators below are built.
    if (view.p0 != 100) {
      GADownloadingView.a(view);
      return;
    }
    view.w0 = ValueAnimator.ofFloat(0, 1);
    view.w0.addUpdateListener(new SweepUpdater(view));
    view.w0.addListener(new Phase6StartListener(view));
    view.w0.setDuration(500);
    view.d.add(view.w0);

    view.y0 = ValueAnimator.ofFloat(0, 1);
    view.y0.addUpdateListener(new RotationUpdater(view));
    view.y0.addListener(new Phase7StartListener(view));
    view.y0.setDuration(500);
    view.d.add(view.y0);

    view.A0 = ValueAnimator.ofFloat(0, -20, 20, -10, 10);
    view.A0.addUpdateListener(new ShakeUpdater(view));
    view.A0.addListener(new Phase8StartListener(view));
    view.A0.setDuration(500);
    view.d.add(view.A0);

    view.C0 = ValueAnimator.ofFloat(0, 1.1f, 0.9f, 1);
    view.C0.addUpdateListener(new BounceUpdater(view));
    view.C0.addListener(new Phase9StartListener(view));
    view.C0.setDuration(1000);
    view.d.add(view.C0);

    view.E0 = ValueAnimator.ofFloat(0, 1);
    view.E0.addUpdateListener(new FadeUpdater(view));
    view.E0.setDuration(250);
    view.d.add(view.E0);

    view.G0 = ValueAnimator.ofFloat(0, -0.2f, 0.1f, -0.05f, 0);
    view.G0.addUpdateListener(new WobbleUpdater(view));
    view.G0.setDuration(750);
    view.d.add(view.G0);

    // E0 (250 ms) followed by G0 (750 ms) takes 1000 ms, the same as C0, so both branches of the
    // parallel set end together.
    AnimatorSet smileFadeSet = new AnimatorSet();
    smileFadeSet.playSequentially(view.E0, view.G0);
    view.d.add(smileFadeSet);

    AnimatorSet scaleAndFade = new AnimatorSet();
    scaleAndFade.playTogether(view.C0, smileFadeSet);
    view.d.add(scaleAndFade);

    view.v0 = new AnimatorSet();
    view.v0.setInterpolator(new LinearInterpolator());
    // The full run is 500 + 500 + 500 + 1000 = 2500 ms, and the linear interpolator set above is
    // handed to the child animators.
    view.v0.playSequentially(view.w0, view.y0, view.A0, scaleAndFade);
    view.d.add(view.v0);

    view.v0.start();
  }
}
