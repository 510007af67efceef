/*
 * Starts a NotifySoundTask for the receiver's currentPhrase audio when tapped, exactly as
 * SoundPlayListener does.
 */
package unnamed;

import android.view.View;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class SoundTestListener implements View.OnClickListener {
              final LockScreenReceiver receiver;
              
                public SoundTestListener(LockScreenReceiver receiver) {
                super(); this.receiver = receiver;
                }

                 @Override
                  public final void onClick(View v) {
                    // currentPhrase must already be set, since its audio path is read here; it is
                    // the phrase last stored by the word listeners.
                    new NotifySoundTask(receiver.context, receiver.currentPhrase.audio).execute();
                 }
             }
