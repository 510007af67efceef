// Stand-in for the AdMob native ad that the loader hands on; clicks go to the loader's listener.
package unnamed;

public final class aky {
    public final AdEventListener listener;

    public aky(AdEventListener listener) {
        this.listener = listener;
    }
}
