// Stand-in for the Checkout billing library: the product types of the store.
package org.solovyev.android.checkout;

public final class ProductTypes {
    public static final String IN_APP = "inapp";
}
