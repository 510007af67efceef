/*
 * Re-enables dragging once the thumb has animated back to its start. SlideTouchListener turns
 * movement off on release and attaches this listener when the thumb stops short of the threshold.
 */
package unnamed;

import android.animation.Animator;

import cheekiat.slideview.SlideView;

final class SlideRestoreListener implements Animator.AnimatorListener {
    final SlideTouchListener touchListener;

    SlideRestoreListener(SlideTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SlideView.setCanMove(this.touchListener.slideView, true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
