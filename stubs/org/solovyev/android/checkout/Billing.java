// Stand-in for the Checkout billing library (Google Play billing): no store is reached, so nothing
// is ever bought here.
package org.solovyev.android.checkout;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Billing {
    final List<PlayStoreListener> playStoreListeners = new ArrayList<>();

    public Billing(Context context, DefaultConfiguration configuration) {
    }

    public void addPlayStoreListener(PlayStoreListener listener) {
        playStoreListeners.add(listener);
    }

    public abstract static class DefaultConfiguration {
        public abstract String getPublicKey();
    }
}
