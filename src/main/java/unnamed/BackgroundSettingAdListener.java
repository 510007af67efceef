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
    public final void onAdClicked() {
        // A click on the ad still takes the user to background settings.
        super.onAdClicked();
        activity.startActivity(new Intent(activity.getApplicationContext(), BackgroundSettingActivity.class));
        // Then asks for a new interstitial for the next time.
        MainActivity.requestInterstitialAd(activity);
    }
}
