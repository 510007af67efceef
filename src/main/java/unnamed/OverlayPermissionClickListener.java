/*
 * When the view is clicked, starts MainActivity's remove-ad purchase flow for the activity given
 * at construction. The listener keeps no other state.
 */
package unnamed;

import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class OverlayPermissionClickListener implements View.OnClickListener {
    final MainActivity activity;

    public OverlayPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.startRemoveAdPurchase(this.activity);
    }
}
