// Stand-in for the Checkout billing library's activity-side checkout: billing is supported, nothing
// is purchased, and a purchase attempt fails, as no store is reached.
package org.solovyev.android.checkout;

import android.app.Activity;

public final class ActivityCheckout {
    /** The store's answer when billing cannot be reached. */
    public static final int BILLING_UNAVAILABLE = 3;

    public ActivityCheckout(Activity activity, Billing billing) {
    }

    public void start() {
    }

    public void loadInventory(Inventory.Callback callback) {
        callback.onLoaded(new Inventory.Products(new Inventory.Product(ProductTypes.IN_APP, true)));
    }

    public <R> void startPurchaseFlow(String productType, String sku, String payload, EmptyRequestListener<R> listener) {
        listener.onError(BILLING_UNAVAILABLE, new Exception("Billing is not available"));
    }
}
