// Stand-in for the Facebook Audience Network SDK's native ad: a load succeeds at once, and a tap on
// the view registered for it reports a click. Nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        listener.onAdLoaded(this);
    }

    public void downloadMedia() {
        listener.onMediaDownloaded(this);
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> listener.onAdClicked(this));
    }
}
