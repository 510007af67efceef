/*
 * Replaces the receiver's currentPhrase with a random phrase from PhraseDatabaseHelper and writes
 * its english and language text into the two views given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

public final class WordNextListener implements View.OnClickListener {
    final LockScreenReceiver receiver;
    final TextView titleView;
    final TextView subtitleView;
	 
    public WordNextListener(LockScreenReceiver receiver, TextView titleView, TextView subtitleView) {
    super(); this.receiver = receiver;
    this.titleView = titleView;
    this.subtitleView = subtitleView; 
	  }

       @Override
        public final void onClick(View v) {
       // The phrase is stored on the receiver before the views are updated, so later sound taps
       // play the phrase that is shown.
       receiver.currentPhrase = PhraseDatabaseHelper.getInstance(receiver.context).randomPhrase();

        titleView.setText(receiver.currentPhrase.english);

        subtitleView.setText(receiver.currentPhrase.language);
    }
}
