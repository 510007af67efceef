/*
 * Appends 1 to the PIN field, then compares PasswordHasher.hash of the whole field with the stored
 * PASSWORD preference and removes the lock screen on a match.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class DigitKey1Listener implements View.OnClickListener {
           final LockScreenReceiver receiver;
           final EditText input;
	    
          public DigitKey1Listener(LockScreenReceiver receiver,EditText input) {
           super(); this.receiver = receiver;
            this.input = input;
	  
          }

            @Override
            public final void onClick(View v) {
                input.append("1");
                // The full field text is hashed, not just this digit, so the match depends on
                // every key typed since the field was last cleared.
                if (PasswordHasher.hash(input.getText().toString()).equals(
                        AppPreferences.getPreferences(receiver.context).getString(PrefKeys.PASSWORD_KEY, "")
                )) {
                    LockScreenReceiver.removeLockScreen(receiver.context);
                }
            }
        }
