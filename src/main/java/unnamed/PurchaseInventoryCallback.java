/*
 * Inventory callback that decides whether ads are shown. Once in-app products load, a purchased
 * remove_ad product switches the activity to its ad-free state, and any other result tells it to
 * show ads.
 */
package unnamed;

import android.util.Log;

import com.syvelix.learnenglishlockscreen.MainActivity;

import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;

public final class PurchaseInventoryCallback implements Inventory.Callback {
    final MainActivity activity;

    private PurchaseInventoryCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored; this public constructor only forwards to the private one.
     */
    public PurchaseInventoryCallback(MainActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onLoaded(Inventory.Products products) {
        final Inventory.Product product = products.get(ProductTypes.IN_APP);
        // When billing is unsupported, only a log line is written, so neither activity setter
        // runs.
        if (!product.supported) {
            // billing is not supported, user can't purchase anything
            Log.e("InventoryCallback", "billing is not supported");
        } else {
            Log.e("InventoryCallback", "product: " + product.toString());
            if (product.isPurchased("remove_ad")){
                Log.e("InventoryCallback", "isPurchased");
                MainActivity.setRemoveAdPurchase(activity);
            }
            else{
                MainActivity.setShowAds(activity);
            }
        }
    }
}
