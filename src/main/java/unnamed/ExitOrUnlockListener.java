/*
 * Handles a tap meant to leave the lock screen: with a password both switched on and stored, it
 * opens the receiver's PIN pad, and otherwise it ends the whole process with System.exit(0).
 */
package unnamed;

import android.view.View;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class ExitOrUnlockListener implements View.OnClickListener {
           
        final LockScreenReceiver receiver;
        
                public ExitOrUnlockListener(LockScreenReceiver receiver) {
               super(); this.receiver = receiver;
               }
	       
                  @Override
                  public final void onClick(View v) {
                    // Both reads use defaults, false and the empty string, so with no saved
                    // settings the exit branch runs.
                    if (AppPreferences.getPreferences(receiver.context).getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false)
                            && !AppPreferences.getPreferences(receiver.context).getString(PrefKeys.PASSWORD_KEY,
                            "").isEmpty()) {
                        LockScreenReceiver.showPinPad(receiver);
                    } else {
                    System.exit(0);
                   }

               }
            }
