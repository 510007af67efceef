/*
 * Handles events of the receiver's adMobView banner; each override calls the AdEventListener base
 * first. A failure hides adMobView and adContainer, a load shows adMobView, and a click while
 * locked goes to the PIN pad or removes the lock screen, using the same password test as the other
 * unlock handlers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class LockScreenViewCallback extends AdEventListener {
    final LockScreenReceiver receiver;
    final Context context;
   
public LockScreenViewCallback (LockScreenReceiver receiver, Context context) {
 super(); this.receiver = receiver;
 this.context = context;

}

    @Override
    public final void onAdFailedToLoad(int code) {
        super.onAdFailedToLoad(code);
    
            // Unlike LockScreenAdListener there is no further fallback; the error code only
            // reaches super, and both views are hidden.
            receiver.adMobView.setVisibility(View.GONE);
            receiver.adContainer.setVisibility(View.GONE);
       
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        receiver.adMobView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();

        // A click after unlock, with locked false, does nothing beyond the base call.
        if (LockScreenReceiver.locked) {
            if (AppPreferences.getPreferences(context).getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false) &&
                    !AppPreferences.getPreferences(context).getString(PrefKeys.PASSWORD_KEY, "").isEmpty()) {
                LockScreenReceiver.showPinPad(receiver);
            } else {
                LockScreenReceiver.removeLockScreen(context);
            }
        }
    }
}
