// Stand-in for the AdMob listener of a loaded native ad.
package unnamed;

public interface UnifiedAdListener {
    void onUnifiedAdLoaded(aky ad);
}
