// Stand-in for the slide-to-unlock view library: a bar with a thumb that SlideTouchListener drags.
package cheekiat.slideview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.SlideTouchListener;
import unnamed.UnlockAction;

/**
 * Builds a translucent dark bar holding a square white ">>" thumb, 56 dp per side, whose touches
 * go to SlideTouchListener. The drag state (threshold, percent, canMove, downX, animation time)
 * lives in fields reached through static accessors.
 */
public class SlideView extends FrameLayout {
    /** Run when a slide reaches the end. */
    public UnlockAction onFinishListener;
    /** Unlock threshold x; 0 until the touch listener computes it. */
    private int threshold;
    /** Threshold as a percent of the width; 0 means the middle. */
    private int thresholdPercent;
    /** The thumb. */
    private final TextView thumb;
    private boolean canMove = true;
    private float downX;
    private int animationMs = 300;

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#55000000"));
        thumb = new TextView(context);
        thumb.setText(">>");
        thumb.setTextColor(Color.BLACK);
        thumb.setGravity(Gravity.CENTER);
        thumb.setBackgroundColor(Color.WHITE);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(thumb, new LayoutParams(size, size));
        thumb.setOnTouchListener(new SlideTouchListener(this));
    }

    public void setOnFinishListener(UnlockAction action) {
        onFinishListener = action;
    }

    public static int getThreshold(SlideView view) {
        return view.threshold;
    }

    public static void setThreshold(SlideView view, int threshold) {
        view.threshold = threshold;
    }

    public static int getThresholdPercent(SlideView view) {
        return view.thresholdPercent;
    }

    public static TextView getThumb(SlideView view) {
        return view.thumb;
    }

    public static boolean canMove(SlideView view) {
        return view.canMove;
    }

    public static void setCanMove(SlideView view, boolean canMove) {
        view.canMove = canMove;
    }

    public static float getDownX(SlideView view) {
        return view.downX;
    }

    public static void setDownX(SlideView view, float downX) {
        view.downX = downX;
    }

    public static int getAnimationMs(SlideView view) {
        return view.animationMs;
    }
}
