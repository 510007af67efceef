// Stand-in for the AdMob native ad that the loader hands on; clicks go to the loader's listener.
package com.google.android.gms.ads.formats;

import unnamed.AdEventListener;

public final class UnifiedNativeAd {
    public final AdEventListener listener;

    public UnifiedNativeAd(AdEventListener listener) {
        this.listener = listener;
    }
}
