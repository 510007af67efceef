// Stand-in for the AdMob native ad loader: a load succeeds at once and hands a blank native ad to
// its listeners. Nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import unnamed.BannerRequest;
import unnamed.ListenerBase;
import unnamed.UnifiedAdListener;

public class AdLoader {
    private final UnifiedAdListener adListener;
    private final ListenerBase listener;

    public AdLoader(Context context, String adUnitId, UnifiedAdListener adListener, ListenerBase listener) {
        this.adListener = adListener;
        this.listener = listener;
    }

    public void loadAd(BannerRequest request) {
        adListener.onUnifiedAdLoaded(new UnifiedNativeAd(listener));
        listener.onAdLoaded();
    }
}
