package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cheekiat.slideview.SlideView;

public final class SlideTouchListener implements View.OnTouchListener {
    final SlideView slideView;

    public SlideTouchListener(SlideView slideView) {
        this.slideView = slideView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // When the threshold is 0 it is computed once. If the percent is 0, it is half the free
        // width; otherwise it is that percent of the width minus half of the thumb's width. With
        // width 400, thumb 80 and percent 0 it is 160; with percent 75 it is 300 - 40 = 260.
        if (SlideView.getThreshold(this.slideView) == 0) {
            if (SlideView.getThresholdPercent(this.slideView) == 0) {
                SlideView.setThreshold(this.slideView, (this.slideView.getWidth() - SlideView.getThumb(this.slideView).getWidth()) / 2);
            } else {
                SlideView.setThreshold(this.slideView, (this.slideView.getWidth() * SlideView.getThresholdPercent(this.slideView) / 100 - SlideView.getThumb(this.slideView).getWidth() / 2));
            }
        }

        boolean canMove = SlideView.canMove(this.slideView);
        if (canMove) {
            // The largest x that keeps the thumb's right edge inside slideView. For 400 - 80 this is
            // 320.
            float maxDistance = this.slideView.getWidth() - SlideView.getThumb(this.slideView).getWidth();
            // Any other action returns false.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    SlideView.setDownX(this.slideView, motionEvent.getRawX());
                    // The tag keeps the thumb's x from the first down only, and that is the position
                    // it is animated back to.
                    if (SlideView.getThumb(this.slideView).getTag() == null) {
                        SlideView.getThumb(this.slideView).setTag(SlideView.getThumb(this.slideView).getX());
                    }

                    return true;
                case MotionEvent.ACTION_UP:
                    SlideView.setCanMove(this.slideView, false);
                    // On up, an x below the threshold animates back to the tag position; any other
                    // x slides to maxDistance.
                    if (SlideView.getThumb(this.slideView).getX() < SlideView.getThreshold(this.slideView)) {
                        SlideView.getThumb(this.slideView).animate()
                                .setDuration(SlideView.getAnimationMs(this.slideView))
                                .x((float)SlideView.getThumb(this.slideView).getTag())
                                .setListener(new SlideRestoreListener(this))
                                .start();
                    } else {
                        SlideView.getThumb(this.slideView).animate()
                                .setDuration(SlideView.getAnimationMs(this.slideView))
                                .x(maxDistance)
                                .setListener(new SlideDismissListener(this))
                                .start();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The distance is measured from the stored down x. Moving left of that x snaps
                    // back to the tag position, and the distance is capped at maxDistance.
                    float moveDistance = Math.abs(SlideView.getDownX(this.slideView) - motionEvent.getRawX());
                    if (motionEvent.getRawX() < SlideView.getDownX(this.slideView)) {
                        // Duration 0 applies the new x at once while the finger moves.
                        SlideView.getThumb(this.slideView).animate().setDuration(0).x((float)SlideView.getThumb(this.slideView).getTag()).start();
                        return true;
                    } else if (moveDistance > maxDistance) {
                        SlideView.getThumb(this.slideView).animate().setDuration(0).x(maxDistance).start();
                        return true;
                    } else {
                        SlideView.getThumb(this.slideView).animate().setDuration(0).x(moveDistance).start();
                        return true;
                    }
                default:
                    return false;
            }
        }

        // When the view cannot move, every event is left unconsumed.
        return false;
    }
}
