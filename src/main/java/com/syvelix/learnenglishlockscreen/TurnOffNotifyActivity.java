package com.syvelix.learnenglishlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Opened by the notification's close icon: shows the system settings of the notification channel,
 * where the user can turn it off, and closes.
 */
public class TurnOffNotifyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, "my_channel");
        startActivity(intent);
        finish();
    }
}
