/*
 * A TextView that redraws the current time every second while it is attached to a window.
 */
package com.syvelix.learnenglishlockscreen.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the current time, in the user's 12 or 24 hour format, and updates it every second while
 * attached.
 */
public class DigitalClock extends TextView {

    /**
     * Re-reads the time format on every tick, so a change between 12 and 24 hours shows within a
     * second. It reposts itself every 1000 ms.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            setText(DateFormat.getTimeFormat(getContext()).format(System.currentTimeMillis()));
            postDelayed(this, 1000);
        }
    };

    public DigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs at once, so the time appears without waiting for the first second.
        ticker.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback ends the self-reposting loop once the view leaves the window.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
