// Stand-in for the Checkout billing library: a request listener that ignores both outcomes.
package org.solovyev.android.checkout;

public class EmptyRequestListener<R> {
    public void onSuccess(R result) {
    }

    public void onError(int response, Exception e) {
    }
}
