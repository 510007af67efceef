/*
 * Keeps the lock-screen service running. LockScreenService schedules a repeating alarm that is
 * delivered here. On each delivery, while the lock feature is enabled, the code scans the running
 * services and starts LockScreenService only when no entry matches its class name.
 */
package com.syvelix.learnenglishlockscreen.lockscreen;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.PrefKeys;
import unnamed.AppPreferences;

public class LockScreenAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("ALAMR", "ONRECVER");
        // The preference defaults to true, so a missing key counts as enabled.
        if (AppPreferences.getPreferences(context).getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true)) {
            try {
                ActivityManager manager = (ActivityManager) context.getSystemService(
                        Context.ACTIVITY_SERVICE);
                boolean isServiceRunning = false;
                for (ActivityManager.RunningServiceInfo service : manager
                        .getRunningServices(Integer.MAX_VALUE)) {
                    if (LockScreenService.class.getName().equals(service.service.getClassName())) {
                        isServiceRunning = true;
                    }
                }

                // The service is started only when it is absent, so each alarm tick does not send
                // another start command. Any failure in the lookup or the start is printed and
                // dropped.
                if (!isServiceRunning) {
                    Log.e("ALAMR", "STARTSERVICE");
                    Intent serviceIntent = new Intent(context.getApplicationContext(), LockScreenService.class);
                    context.getApplicationContext().startService(serviceIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
