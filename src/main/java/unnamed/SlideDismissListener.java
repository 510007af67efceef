package unnamed;

import android.animation.Animator;

final class SlideDismissListener implements Animator.AnimatorListener {
    final SlideTouchListener touchListener;

    SlideDismissListener(SlideTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The finish listener may be null, and then the finished slide triggers nothing. Animator
        // reports end after a cancel too.
        if (this.touchListener.slideView.onFinishListener != null) {
            this.touchListener.slideView.onFinishListener.unlock();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
