// Stand-in for the AdMob start-up call; nothing is fetched, so there is nothing to start.
package unnamed;

import android.content.Context;

public final class AdsInitializer {
    public static void initialize(Context context, String appId) {
    }
}
