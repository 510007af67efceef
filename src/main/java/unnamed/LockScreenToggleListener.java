/*
 * Reacts to the lock screen switch. Checking it starts LockScreenService and asks MainActivity to
 * schedule a restart; unchecking it stops the service. The checked state is saved to preferences
 * before anything else happens. From API 23, starting the service also needs permission to draw
 * over other apps. Without that permission, the switch and the saved value are turned back off,
 * and a dialog asks the user to grant it.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.R;
import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenService;

public final class LockScreenToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    public LockScreenToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This value is written before any permission check, so a missing overlay permission below
        // overwrites it with false.
        this.activity.preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, isChecked).commit();
        if (isChecked) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean isOverlayEnabled = Settings.canDrawOverlays(this.activity.getApplicationContext());
                if (!isOverlayEnabled) {
                    this.activity.lockScreenSwitch.setChecked(false);
                    this.activity.preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();

                    boolean showOverlayDialog = true;


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showOverlayDialog = !Settings.canDrawOverlays(this.activity);
                    }

                    if (showOverlayDialog) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
                        builder.setTitle(this.activity.getString(R.string.overlay_permission_dialog_title));
                        builder.params.message = this.activity.getString(R.string.overlay_permission_dialog_message);
                        builder.params.positiveButtonText = builder.params.context.getText(android.R.string.yes);
                        builder.params.positiveButtonListener = new OverlayPermissionDialogListener(this.activity);
                        builder.params.iconId = android.R.drawable.ic_dialog_alert;
                        builder.show();
                    }
                } else {
                    // This is the same start sequence as the branch below API 23, where no overlay
                    // permission is checked at runtime.
                    this.activity.getApplicationContext().startService(new Intent(this.activity.getApplicationContext(), LockScreenService.class));
                    this.activity.scheduleLockScreenRestart();
                }
            } else {
                this.activity.getApplicationContext().startService(new Intent(this.activity.getApplicationContext(), LockScreenService.class));
                this.activity.scheduleLockScreenRestart();
            }
        } else {
            // Unchecking stops LockScreenService through the application context, which is also
            // the context that started it.
            this.activity.getApplicationContext().stopService(new Intent(this.activity.getApplicationContext(), LockScreenService.class));
        }
    }
}
