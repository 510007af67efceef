/*
 * Runnable that sends the app's START_LOCK broadcast action from the main activity each time it
 * runs.
 */
package unnamed;

import android.content.Intent;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class StartLockBroadcastRunnable implements Runnable {
    final MainActivity activity;

    public StartLockBroadcastRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent sendIntent = new Intent();
        sendIntent.setAction("com.syvelix.learnenglishlockscreen.START_LOCK");
        // Lets the broadcast reach receivers in packages in the stopped state, which broadcasts
        // skip by default.
        sendIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        activity.sendBroadcast(sendIntent);
    }
}
