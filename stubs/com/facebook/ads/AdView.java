// Stand-in for the Facebook Audience Network SDK's banner: a load succeeds at once with a blank
// placeholder, and a tap on it reports a click. Nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(v -> listener.onAdClicked(this));
        listener.onAdLoaded(this);
    }
}
