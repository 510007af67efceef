package com.syvelix.learnenglishlockscreen.untils;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Plays the sound asset named by the extra ID and stops itself at its end, or after the extra DUR
 * milliseconds (3000 when it is missing or not a long).
 */
public class NotifySoundService extends Service {

    private MediaPlayer player;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try (AssetFileDescriptor afd = getAssets().openFd(intent.getStringExtra("ID"))) {
            player = new MediaPlayer();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.setOnCompletionListener(mp -> stopSelf());
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
            return START_NOT_STICKY;
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::stopSelf, intent.getLongExtra("DUR", 3000));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
