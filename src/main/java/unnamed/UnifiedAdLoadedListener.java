/*
 * Handles a loaded unified native ad. It inflates a fresh ad view, fills it through
 * MainActivity.inflateAdmobAd and puts it in the nativeAdLayout container.
 */
package unnamed;

import android.widget.FrameLayout;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class UnifiedAdLoadedListener implements UnifiedAdListener {
    final MainActivity activity;

    public UnifiedAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedAdLoaded(UnifiedNativeAd ad) {
        FrameLayout nativeAdLayout = (FrameLayout) activity.findViewById(R.id.nativeAdLayout);
        // Inflating with no parent leaves the root's XML layout parameters unapplied, so addView
        // later gives the view the container's default ones.
        UnifiedNativeAdView admobAdLayout = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_unified_ad_layout, null);
        MainActivity.inflateAdmobAd(activity, ad, admobAdLayout);
        // Clearing the container first keeps only the newest ad in it.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(admobAdLayout);
    }
}
