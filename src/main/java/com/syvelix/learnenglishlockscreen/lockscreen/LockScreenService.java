/*
 * Runs as a foreground service that keeps the lock-screen feature active. In onCreate it registers
 * a LockScreenReceiver for screen, boot, the custom START_LOCK action and, when permitted,
 * phone-state broadcasts. It also schedules a repeating alarm to LockScreenAlarmReceiver every
 * minute and posts a notification showing the current phrase. Each start command re-posts that
 * notification and asks the system to restart the service if it is killed. onDestroy starts the
 * service again while the lock is enabled.
 */
package com.syvelix.learnenglishlockscreen.lockscreen;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.R;
import com.syvelix.learnenglishlockscreen.TurnOffNotifyActivity;
import com.syvelix.learnenglishlockscreen.untils.NotifySoundService;

import unnamed.PhraseDatabaseHelper;
import unnamed.Phrase;
import unnamed.PrefKeys;
import unnamed.AppPreferences;

public class LockScreenService extends Service {

    /**
     * The receiver registered at runtime; it stays null when the lock was disabled at creation.
     */
    BroadcastReceiver screenReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // One filter lets a single receiver handle every action. SCREEN_ON matches no branch in
        // LockScreenReceiver.onReceive, so it is ignored there.
        final IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
        screenFilter.addAction("com.syvelix.learnenglishlockscreen.START_LOCK");
        // Phone-state broadcasts are requested only before Android M, where the permission is
        // granted at install, or when READ_PHONE_STATE has been granted at runtime.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                || (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            screenFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        }

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(getApplicationContext(), LockScreenAlarmReceiver.class);
        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(
                getApplicationContext(), 0, alarmIntent, 0);
        // The alarm first fires 60,000 ms after creation and then every 60,000 ms. RTC_WAKEUP lets
        // it wake the device.
        am.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 60 * 1000,
                60 * 1000,
                pendingAlarmIntent);

        // Registration is skipped while the lock is disabled, but the alarm and the foreground
        // notification are still set up.
        if (AppPreferences.getPreferences(getApplicationContext()).getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true)) {
            screenReceiver = new LockScreenReceiver();
            registerReceiver(screenReceiver, screenFilter);
        }
        // onStartCommand uses the same notification id, so each start replaces the notification
        // instead of adding another.
        startForeground(PrefKeys.REQUEST_CODE, buildNotification(getApplicationContext()));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID) {
        startForeground(PrefKeys.REQUEST_CODE, buildNotification(getApplicationContext()));
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(screenReceiver);

            // Because the service restarts itself here while the lock is enabled, stopping it only
            // lasts once TURN_LOCK_ON_KEY is false.
            if (AppPreferences.getPreferences(getApplicationContext()).getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true)) {
                Intent serviceIntent = new Intent(getApplicationContext(), LockScreenService.class);
                getApplicationContext().startService(serviceIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Resolves the phrase, fills the RemoteViews text, and wires the sound and close buttons. It
     * then builds the notification with minimum priority. On Android O and later it first creates
     * a low-importance channel.
     */
    private static Notification buildNotification(Context context) {
        Intent activityIntent = new Intent(context, MainActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notify_big);

        Phrase currentPhrase;
        int currentWordId = AppPreferences.getPreferences(context).getInt(PrefKeys.CURRENT_WORD_ID_KEY, -1);
        // An id above 0 is looked up directly. The default of -1, meaning nothing has been stored
        // yet, falls back to a random phrase.
        if (currentWordId > 0) {
            PhraseDatabaseHelper helper = PhraseDatabaseHelper.getInstance(context);
            PhraseDatabaseHelper.openDatabase();
            String query = "Select * from phrase where _id = " + currentWordId;
            Cursor cursor = PhraseDatabaseHelper.database.rawQuery(query, null);
            cursor.moveToFirst();
            currentPhrase = helper.toPhrase(cursor);
            cursor.close();
        } else {
            currentPhrase = PhraseDatabaseHelper.getInstance(context).randomPhrase();
        }
        PhraseDatabaseHelper.getInstance(context).randomPhrase();

        remoteViews.setTextViewText(R.id.textEnglishNotify, currentPhrase.english);
        remoteViews.setTextViewText(R.id.textMeaningNotify, currentPhrase.language);

        Intent soundIntent = new Intent(context, NotifySoundService.class);
        // Tapping the volume button starts NotifySoundService with the phrase's audio under "ID"
        // and 3000 under "DUR". FLAG_UPDATE_CURRENT replaces the extras of an earlier pending
        // intent that has the same request code.
        soundIntent.putExtra("ID", currentPhrase.audio);
        soundIntent.putExtra("DUR", 3000);
        remoteViews.setOnClickPendingIntent(R.id.btnVolume, PendingIntent.getService(
                context, 0, soundIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
        Intent intent = new Intent(context, TurnOffNotifyActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The close button opens TurnOffNotifyActivity in a new task.
        remoteViews.setOnClickPendingIntent(R.id.imageViewClose, PendingIntent.getActivity(context, 0, intent, 0));

        Notification.Builder builder = new Notification.Builder(context);

        Notification notification;
        // From Android O, a notification is shown only if it has a channel. Creating a channel
        // with an existing id adds no duplicate, so one channel remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "my_channel";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(id, "Turn notifications ON/OFF", importance);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            notification = builder.setSmallIcon(R.drawable.ic_stat_name)
                    .setContent(remoteViews)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo))
                    .setChannelId("my_channel")
                    .build();
        } else {
            notification = builder.setSmallIcon(R.drawable.ic_stat_name)
                    .setContent(remoteViews)
                    .setPriority(Notification.PRIORITY_MIN)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo))
                    .build();
        }

        return notification;
    }
}
