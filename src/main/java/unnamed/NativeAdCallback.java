/*
 * Callback for the main screen's native ad that logs each ad event. When the ad the activity
 * currently holds finishes loading, it downloads the ad's media, inflates the ad into the layout
 * and shows the purchase layout. Load errors are logged and then passed back to the activity
 * through onNativeAdFailed.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.facebook.ads.NativeAdListener;

public final class NativeAdCallback implements NativeAdListener {
    final MainActivity activity;

    public NativeAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMediaDownloaded(com.facebook.ads.Ad ad) {
        Log.e("FAN NATIVE", "Native ad finished downloading all assets.");
    }

    @Override
    public final void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        Log.e("FAN NATIVE", "Native ad failed to load: " + adError.getErrorMessage());
        MainActivity.onNativeAdFailed(activity);
    }

    @Override
    public final void onAdLoaded(com.facebook.ads.Ad ad) {
        Log.d("FAN NATIVE", "Native ad is loaded and ready to be displayed!");
        // The identity check against the activity's current ad means a load callback for any other
        // ad object changes nothing on screen.
        if (MainActivity.getNativeAd(activity) != null && MainActivity.getNativeAd(activity) == ad) {
            MainActivity.getNativeAd(activity).downloadMedia();
            MainActivity.inflateAd(activity, MainActivity.getNativeAd(activity));
            // The purchase layout becomes visible only after the ad has been inflated.
            activity.purchaseLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAdClicked(com.facebook.ads.Ad ad) {
        Log.d("FAN NATIVE", "Native ad clicked!");
    }

    @Override
    public final void onLoggingImpression(com.facebook.ads.Ad ad) {
        Log.d("FAN NATIVE", "Native ad impression logged!");
    }
}
