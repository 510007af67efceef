/*
 * Switch listener that stores whether the password lock is on. When the lock is turned on and no
 * password is stored, it opens ChangePassActivity.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import com.syvelix.learnenglishlockscreen.ChangePassActivity;
import com.syvelix.learnenglishlockscreen.MainActivity;

public final class PasswordLockToggleListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    public PasswordLockToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit writes synchronously, so the new flag is saved before the password check and
        // before any activity starts. Unchecking only stores false. A missing password key reads
        // as an empty string.
        activity.preferences.edit().putBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, isChecked).commit();
        // On check with no saved password, the user is sent to set one.
        if (isChecked && activity.preferences.getString(PrefKeys.PASSWORD_KEY, "").isEmpty()) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ChangePassActivity.class));
        }
    }
}
