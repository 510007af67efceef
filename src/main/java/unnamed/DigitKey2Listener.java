/*
 * Appends 2 to the PIN field and unlocks when the hash of the accumulated text equals the saved
 * PASSWORD value, read fresh from AppPreferences on each tap.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class DigitKey2Listener implements View.OnClickListener {
           final LockScreenReceiver receiver;
            final EditText input;
	    
           public DigitKey2Listener(LockScreenReceiver receiver,EditText editText) {
            super(); this.receiver = receiver;
             this.input = editText;
	 
        }

            @Override
            public final void onClick(View v) {
                input.append("2");
                // Reading the preference on every click means a newly saved PIN takes effect
                // without rebuilding this listener.
                if (PasswordHasher.hash(input.getText().toString()).equals(
                        AppPreferences.getPreferences(receiver.context).getString(PrefKeys.PASSWORD_KEY, "")
                )) {
                    LockScreenReceiver.removeLockScreen(receiver.context);
                }
            }
        }
