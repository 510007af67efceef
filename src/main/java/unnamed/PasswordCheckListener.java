/*
 * Confirms a typed PIN on demand: if the hash of the field's text equals the stored PASSWORD value
 * the lock screen is removed, otherwise the field is cleared and shaken with the receiver's shake
 * animation.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class PasswordCheckListener implements View.OnClickListener {
           final LockScreenReceiver receiver;
          final EditText input;
	    
          public PasswordCheckListener(LockScreenReceiver receiver,EditText input) {
          super(); this.receiver = receiver;
         this.input = input;
	  
          }
           @Override
            public final void onClick(View v) {

                if (PasswordHasher.hash(input.getText().toString()).equals(
                        AppPreferences.getPreferences(receiver.context).getString(PrefKeys.PASSWORD_KEY, "")
                )) {
                    LockScreenReceiver.removeLockScreen(receiver.context);
                } else {
                    // Clearing first means the next attempt starts from an empty field rather than
                    // appending to the wrong digits.
                    input.setText("");
                    input.startAnimation(LockScreenReceiver.createShakeAnimation());
                }
            }
        }
