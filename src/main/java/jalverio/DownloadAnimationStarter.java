/*
 * Listener for one animator on a GADownloadingView. On start it sets view.mCurrentState to 5. On end it
 * either calls GADownloadingView.updateProgressAnimation or builds and starts a chain of value animators. Each animator
 * writes into a view field through its update listener, and four of them also step view.mCurrentState through
 * 6 to 9 as they start. Every animator and set is added to view.mAnimatorList.
 */
package jalverio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.gastudio.downloadloadding.library.GADownloadingView;

/***
 * 动画结束后: 进度未到100时交回 GADownloadingView.updateProgressAnimation, 否则开始完成动画.
 */
public final class DownloadAnimationStarter extends AnimatorListenerAdapter {

  public final GADownloadingView view;

  public DownloadAnimationStarter(GADownloadingView view) {
    this.view = view;
  }

  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    view.mCurrentState = 5;
  }

  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // Only exactly 100 continues; for example, mNextProgress = 99 goes to GADownloadingView.updateProgressAnimation and none of the
    // animators below are built.
    if (view.mNextProgress != 100) {
      view.updateProgressAnimation();
      return;
    }
    view.mDoneRotateAnimator = ValueAnimator.ofFloat(0, 1);
    view.mDoneRotateAnimator.addUpdateListener(new SweepUpdater(view));
    view.mDoneRotateAnimator.addListener(new Phase6StartListener(view));
    view.mDoneRotateAnimator.setDuration(500);
    view.mAnimatorList.add(view.mDoneRotateAnimator);

    view.mDoneLinePackUpAnimator = ValueAnimator.ofFloat(0, 1);
    view.mDoneLinePackUpAnimator.addUpdateListener(new RotationUpdater(view));
    view.mDoneLinePackUpAnimator.addListener(new Phase7StartListener(view));
    view.mDoneLinePackUpAnimator.setDuration(500);
    view.mAnimatorList.add(view.mDoneLinePackUpAnimator);

    view.mDoneArrowShakeAnimator = ValueAnimator.ofFloat(0, -20, 20, -10, 10);
    view.mDoneArrowShakeAnimator.addUpdateListener(new ShakeUpdater(view));
    view.mDoneArrowShakeAnimator.addListener(new Phase8StartListener(view));
    view.mDoneArrowShakeAnimator.setDuration(500);
    view.mAnimatorList.add(view.mDoneArrowShakeAnimator);

    view.mDoneRestToCircleAnimator = ValueAnimator.ofFloat(0, 1.1f, 0.9f, 1);
    view.mDoneRestToCircleAnimator.addUpdateListener(new BounceUpdater(view));
    view.mDoneRestToCircleAnimator.addListener(new Phase9StartListener(view));
    view.mDoneRestToCircleAnimator.setDuration(1000);
    view.mAnimatorList.add(view.mDoneRestToCircleAnimator);

    view.mDoneDialogToArrowAnimator = ValueAnimator.ofFloat(0, 1);
    view.mDoneDialogToArrowAnimator.addUpdateListener(new FadeUpdater(view));
    view.mDoneDialogToArrowAnimator.setDuration(250);
    view.mAnimatorList.add(view.mDoneDialogToArrowAnimator);

    view.mDoneDialogToArrowUpDownAnimator = ValueAnimator.ofFloat(0, -0.2f, 0.1f, -0.05f, 0);
    view.mDoneDialogToArrowUpDownAnimator.addUpdateListener(new WobbleUpdater(view));
    view.mDoneDialogToArrowUpDownAnimator.setDuration(750);
    view.mAnimatorList.add(view.mDoneDialogToArrowUpDownAnimator);

    // mDoneDialogToArrowAnimator (250 ms) followed by mDoneDialogToArrowUpDownAnimator (750 ms) takes 1000 ms, the same as mDoneRestToCircleAnimator, so both branches of the
    // parallel set end together.
    AnimatorSet smileFadeSet = new AnimatorSet();
    smileFadeSet.playSequentially(view.mDoneDialogToArrowAnimator, view.mDoneDialogToArrowUpDownAnimator);
    view.mAnimatorList.add(smileFadeSet);

    AnimatorSet scaleAndFade = new AnimatorSet();
    scaleAndFade.playTogether(view.mDoneRestToCircleAnimator, smileFadeSet);
    view.mAnimatorList.add(scaleAndFade);

    view.mDoneAnimatorSet = new AnimatorSet();
    view.mDoneAnimatorSet.setInterpolator(new LinearInterpolator());
    // The full run is 500 + 500 + 500 + 1000 = 2500 ms, and the linear interpolator set above is
    // handed to the child animators.
    view.mDoneAnimatorSet.playSequentially(view.mDoneRotateAnimator, view.mDoneLinePackUpAnimator, view.mDoneArrowShakeAnimator, scaleAndFade);
    view.mAnimatorList.add(view.mDoneAnimatorSet);

    view.mDoneAnimatorSet.start();
  }
}
