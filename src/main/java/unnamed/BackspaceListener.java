/*
 * Removes the last character of the PIN entry field on each tap; it performs no password check,
 * leaving that to the digit keys, which test the field after every append.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class BackspaceListener implements View.OnClickListener {
             final LockScreenReceiver receiver;
             final EditText input;
          
             public BackspaceListener(LockScreenReceiver receiver,EditText input) {
              super(); this.receiver = receiver;
               this.input = input;
            }

             @Override
             public final void onClick(View v) {
                // An empty field is left alone, so substring is never asked for an end index of
                // -1.
                if (!input.getText().toString().isEmpty()) {
                    input.setText(input.getText().toString().substring(0, input.getText().toString().length() - 1));
                }
             }
          }
