/*
 * Opens the system security settings screen through the platform's settings action instead of an
 * activity of this app.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class SecuritySettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    public SecuritySettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
    }
}
