package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.syvelix.learnenglishlockscreen.MainActivity;

/**
 * The overlay dialog's positive button: opens the system "draw over other apps" screen for this
 * package.
 */
public final class OverlayPermissionDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public OverlayPermissionDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
