/*
 * Banner ad listener that shows the activity's purchase layout once a banner ad has loaded.
 */
package unnamed;

import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class BannerAdListener extends AdEventListener {
    final MainActivity activity;

    public BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        activity.purchaseLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A failed load leaves the purchase layout in whatever visibility it already had.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {

    }
}
