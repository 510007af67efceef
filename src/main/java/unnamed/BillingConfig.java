/*
 * Billing library configuration that keeps the application object and returns the public key
 * string from getPublicKey whenever the library asks for it.
 */
package unnamed;

import com.syvelix.learnenglishlockscreen.MyApplication;

import org.solovyev.android.checkout.Billing;

public final class BillingConfig extends Billing.DefaultConfiguration {
    final MyApplication application;

    public BillingConfig(MyApplication application) {
        this.application = application;
    }

    @Override
    public final String getPublicKey() {
        return ("YOUR_GOOGLE_PLAY_PUBLIC_KEY");
    }
}
