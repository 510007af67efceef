/*
 * Handles clicks on the background settings entry. It shows the activity's interstitial ad when
 * one is loaded and ready, and otherwise opens BackgroundSettingActivity directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.BackgroundSettingActivity;
import com.syvelix.learnenglishlockscreen.MainActivity;

public final class BackgroundSettingClickListener implements View.OnClickListener {
    final MainActivity activity;

    public BackgroundSettingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // On the ad path, BackgroundSettingAdListener opens the settings screen once the ad is
        // closed and then requests the next interstitial.
        if (activity.interstitialAd != null && activity.interstitialAd.adListener.isAdReady()) {
            activity.interstitialAd.show();
        } else {
            activity.startActivity(new Intent(activity.getApplicationContext(), BackgroundSettingActivity.class));
        }
    }
}
