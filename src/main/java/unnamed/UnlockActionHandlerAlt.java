/*
 * A second UnlockAction with the same logic as UnlockActionHandler: a password that is both on and
 * non-empty leads to the PIN pad, and anything else removes the lock screen through the receiver's
 * context.
 */
package unnamed;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class UnlockActionHandlerAlt implements UnlockAction {
                  final LockScreenReceiver receiver;
                  
                  public UnlockActionHandlerAlt(LockScreenReceiver receiver) {
              super(); this.receiver = receiver;
                   
                   }
               @Override
                public final void unlock() {
                    // Each preference is read through AppPreferences at call time, so a changed
                    // setting applies on the next unlock without rebuilding this handler.
                    if (AppPreferences.getPreferences(receiver.context).getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false) &&
                            !AppPreferences.getPreferences(receiver.context).getString(PrefKeys.PASSWORD_KEY, "").isEmpty()) {
                        LockScreenReceiver.showPinPad(receiver);
                    } else {
                        LockScreenReceiver.removeLockScreen(receiver.context);
                    }
                    
                }
            }
