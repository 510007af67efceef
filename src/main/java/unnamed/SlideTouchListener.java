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
        // When a(slideView) is 0 it is computed once. If b is 0, it is half the free width;
        // otherwise it is b percent of the width minus half of c's width. With width 400, c 80 and
        // b 0 it is 160; with b 75 it is 300 - 40 = 260.
        if (SlideView.a(this.slideView) == 0) {
            if (SlideView.b(this.slideView) == 0) {
                SlideView.a(this.slideView, (this.slideView.getWidth() - SlideView.c(this.slideView).getWidth()) / 2);
            } else {
                SlideView.a(this.slideView, (this.slideView.getWidth() * SlideView.b(this.slideView) / 100 - SlideView.c(this.slideView).getWidth() / 2));
            }
        }

        boolean canMove = SlideView.d(this.slideView);
        if (canMove) {
            // The largest x that keeps c's right edge inside slideView. For 400 - 80 this is 320.
            float maxDistance = (float) this.slideView.getWidth() - SlideView.c(this.slideView).getWidth();
            // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is ACTION_MOVE; any other action
            // returns false.
            switch (motionEvent.getAction()) {
                case 0:
                    SlideView.a(this.slideView, motionEvent.getRawX());
                    // The tag keeps c's x from the first down only, and that is the position it is
                    // animated back to.
                    if (SlideView.c(this.slideView).getTag() == null) {
                        SlideView.c(this.slideView).setTag(SlideView.c(this.slideView).getX());
                    }

                    return true;
                case 1:
                    SlideView.a(this.slideView, false);
                    // On up, an x below a(slideView) animates back to the tag position; any other
                    // x slides to maxDistance.
                    if (SlideView.c(this.slideView).getX() < (float) SlideView.a(this.slideView)) {
                        SlideView.c(this.slideView).animate()
                                .setDuration((long) SlideView.f(this.slideView))
                                .x((float)SlideView.c(this.slideView).getTag())
                                .setListener(new SlideRestoreListener(this))
                                .start();
                    } else {
                        SlideView.c(this.slideView).animate()
                                .setDuration((long) SlideView.f(this.slideView))
                                .x(maxDistance)
                                .setListener(new SlideDismissListener(this))
                                .start();
                    }
                    return true;
                case 2:
                    // The distance is measured from the stored down x. Moving left of that x snaps
                    // back to the tag position, and the distance is capped at maxDistance.
                    float moveDistance = Math.abs(SlideView.e(this.slideView) - motionEvent.getRawX());
                    if (motionEvent.getRawX() < SlideView.e(this.slideView)) {
                        // Duration 0 applies the new x at once while the finger moves.
                        SlideView.c(this.slideView).animate().setDuration((long) 0).x((float)SlideView.c(this.slideView).getTag()).start();
                        return true;
                    } else if (moveDistance > maxDistance) {
                        SlideView.c(this.slideView).animate().setDuration((long) 0).x(maxDistance).start();
                        return true;
                    } else {
                        SlideView.c(this.slideView).animate().setDuration((long) 0).x(moveDistance).start();
                        return true;
                    }
                default:
                    return false;
            }
        }

        // When d(slideView) is false, every event is left unconsumed.
        return false;
    }
}
