/*
 * Opens MainActivity from the lock screen and then leaves the lock: the activity is started first,
 * then the password check chooses between the PIN pad and System.exit(0).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class OpenAppThenUnlockListener implements View.OnClickListener {
              final LockScreenReceiver receiver;
              
             public OpenAppThenUnlockListener(LockScreenReceiver receiver) {
          super(); this.receiver = receiver;
               
           }
              @Override
                public final void onClick(View v) {
                    Intent intent = new Intent(receiver.context, MainActivity.class);
                   // receiver.context may not be an Activity, and startActivity from a
                   // non-Activity context needs this flag.
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   receiver.context.startActivity(intent);
                   // The launch happens before this check, so MainActivity is started in both
                   // branches, even when the PIN pad is shown next.
                   if (AppPreferences.getPreferences(receiver.context).getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false)
                            && !AppPreferences.getPreferences(receiver.context).getString(PrefKeys.PASSWORD_KEY,
                            "").isEmpty()) {
                        LockScreenReceiver.showPinPad(receiver);
                   } else {
                   System.exit(0);
                    }
                }
            }
