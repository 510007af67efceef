// Stand-in for the AdMob banner view: a load succeeds at once with a blank placeholder, and a tap on
// it reports a click. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdEventListener;
import unnamed.BannerRequest;

public class AdView extends FrameLayout {
    private AdEventListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> listener.onAdClicked());
        listener.onAdLoaded();
    }
}
