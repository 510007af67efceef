// Stand-in for the Checkout billing library: told when the store's purchases change.
package org.solovyev.android.checkout;

public interface PlayStoreListener {
    void onPurchasesChanged();
}
