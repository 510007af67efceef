/*
 * Purchase request listener that treats any successful request as buying ad removal. It logs
 * errors before passing them to the base listener.
 */
package unnamed;

import android.util.Log;

import com.syvelix.learnenglishlockscreen.MainActivity;

import org.solovyev.android.checkout.EmptyRequestListener;

import javax.annotation.Nonnull;

public final class PurchaseRequestListener extends EmptyRequestListener <Object> {
    final MainActivity activity;

    private PurchaseRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte argument is ignored.
     */
    public PurchaseRequestListener(MainActivity activity, byte b) {
        this(activity);
    }

    @Override
    public final void onSuccess(@Nonnull Object data) {
        Log.e("PurchaseListener", "OnSuccess");
        MainActivity.setRemoveAdPurchase(activity);
    }

    @Override
    public final void onError(int response, @Nonnull Exception e) {
        Log.e("PurchaseListener", "OnError");
        super.onError(response, e);
    }

}
