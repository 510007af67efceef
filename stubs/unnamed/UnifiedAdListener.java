// Stand-in for the AdMob listener of a loaded native ad.
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public interface UnifiedAdListener {
    void onUnifiedAdLoaded(UnifiedNativeAd ad);
}
