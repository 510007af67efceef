/*
 * Saves the tapped background choice to preferences and closes the background screen. On API 27
 * and above, the "default" entry also depends on read access to external storage: with that access
 * the choice is saved at once, and without it a permission request is made instead.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

final class SetWallpaperClickListener implements View.OnClickListener {
    final BackgroundAdapter adapter;

    private final int position;

    SetWallpaperClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.adapter.activity.imageNames[this.position].equals("default")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                if (PermissionChecker.checkSelfPermission(this.adapter.activity.getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    AppPreferences.getPreferences(this.adapter.activity.getApplicationContext()).edit().putString(PrefKeys.BACKGROUND_KEY, this.adapter.activity.imageNames[this.position]).commit();
                    this.adapter.activity.finish();
                } else {
                    // 101 is the request code passed back to onRequestPermissionsResult. The choice
                    // is saved on a tap once permission is granted.
                    ActivityCompat.requestPermissions(this.adapter.activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                }
                // Returning here keeps the shared save below from running after a permission
                // request.
                return;
            }
        }

        // Every other choice, and "default" below API 27, is saved here.
        AppPreferences.getPreferences(this.adapter.activity.getApplicationContext()).edit().putString(PrefKeys.BACKGROUND_KEY, this.adapter.activity.imageNames[this.position]).commit();
        // finish() comes after commit(), so the choice is written before the screen closes.
        this.adapter.activity.finish();
    }
}
