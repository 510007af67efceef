/*
 * Play Store listener that keeps the application object. Purchase change notifications sent to it
 * trigger no action.
 */
package unnamed;

import com.syvelix.learnenglishlockscreen.MyApplication;

import org.solovyev.android.checkout.PlayStoreListener;

public final class PlayStorePurchaseListener implements PlayStoreListener {
    final MyApplication application;

    public PlayStorePurchaseListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onPurchasesChanged() {

    }
}
