// Stand-in for the AdMob ad listener: an ad is ready after a load until it is shown.
package unnamed;

public abstract class AdEventListener {
    private boolean ready;

    public void onAdLoaded() {
        ready = true;
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
        ready = false;
    }

    public void onAdClosed() {
    }

    public boolean isAdReady() {
        return ready;
    }
}
