/*
 * Creates one Checkout Billing when the process starts, with a Play Store purchase listener
 * attached. MainActivity builds its ActivityCheckout on this instance through getBilling.
 */
package com.syvelix.learnenglishlockscreen;

import android.app.Application;

import org.solovyev.android.checkout.Billing;

import unnamed.BillingConfig;
import unnamed.PlayStorePurchaseListener;

public class MyApplication extends Application {

    private Billing billing;

    @Override
    public void onCreate() {
        super.onCreate();
        billing = new Billing(this, new BillingConfig(this));
        billing.addPlayStoreListener(new PlayStorePurchaseListener(this));
    }

    public Billing getBilling() {
        return billing;
    }
}
