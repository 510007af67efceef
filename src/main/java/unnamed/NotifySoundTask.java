/*
 * Plays a bundled audio asset off the main thread by measuring its length and handing playback to
 * NotifySoundService. doInBackground calls playSound, which reads the asset's duration with
 * MediaMetadataRetriever, starts the service with the asset path and duration as the ID and DUR
 * extras, then sleeps the worker thread for that long, so the task stays busy while the clip
 * plays.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.ImageButton;

import com.syvelix.learnenglishlockscreen.untils.NotifySoundService;

import java.io.IOException;

public final class NotifySoundTask extends AsyncTask<Void, Void, Void> {

    Context context;
    String assetPath = "";
    ImageButton button = null;

    @Override
    protected final Void doInBackground(Void[] params) {
        playSound();
        return null;
    }

    public NotifySoundTask(Context context, String assetPath) {
        this.assetPath = assetPath;
        this.context = context;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }


    private void playSound() {
        try {
            AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // 3000 ms is used when the duration metadata is missing or not a number, and also when
            // it parses as 0; for example "2450" gives 2450, while null makes parseLong throw and
            // leaves 3000.
            long time = 3000;
            try {
                time = Long.parseLong(duration);
            } catch (Exception e) {
            }
            if (time == 0) time = 3000;
            Intent intent = new Intent(context, NotifySoundService.class);
            intent.putExtra("ID", assetPath);
            intent.putExtra("DUR", time);
            context.getApplicationContext().startService(intent);
            // The descriptor is closed only after the sleep; an IOException from openFd skips the
            // service start entirely and is only printed.
            SystemClock.sleep(time);
            afd.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
