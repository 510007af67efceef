/*
 * Plays the audio asset of the receiver's currentPhrase on each tap, creating a new
 * NotifySoundTask each time because an AsyncTask instance executes only once.
 */
package unnamed;

import android.view.View;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class SoundPlayListener implements View.OnClickListener {
    final LockScreenReceiver receiver;
    
public SoundPlayListener(LockScreenReceiver receiver) {
super(); this.receiver = receiver;
}
    @Override
    public final void onClick(View view) {
        new NotifySoundTask(receiver.context, receiver.currentPhrase.audio).execute();
    }
}
