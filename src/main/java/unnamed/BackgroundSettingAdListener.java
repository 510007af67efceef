package unnamed;

import android.content.Intent;

import com.syvelix.learnenglishlockscreen.BackgroundSettingActivity;
import com.syvelix.learnenglishlockscreen.MainActivity;

public final class BackgroundSettingAdListener extends AdEventListener {
    final MainActivity activity;

    public BackgroundSettingAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public final void onAdClosed() {
        // Closing the ad, with or without a click on it, takes the user to background settings.
        super.onAdClosed();
        activity.startActivity(new Intent(activity.getApplicationContext(), BackgroundSettingActivity.class));
        // Then asks for a new interstitial for the next time.
        MainActivity.requestInterstitialAd(activity);
    }
}
