// Stand-in for the Checkout billing library (Google Play billing): no store is reached, so nothing
// is ever bought here.
package org.solovyev.android.checkout;

import android.content.Context;

public final class Billing {
    public Billing(Context context, DefaultConfiguration configuration) {
    }

    /** No store is reached, so the purchases never change and the listener is never told. */
    public void addPlayStoreListener(PlayStoreListener listener) {
    }

    public abstract static class DefaultConfiguration {
        public abstract String getPublicKey();
    }
}
