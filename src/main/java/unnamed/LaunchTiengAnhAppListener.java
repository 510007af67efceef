/*
 * Launches a separate app by package name on click. A null result from getLaunchIntentForPackage,
 * when the package is missing or has no launch activity, leaves the click without effect.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class LaunchTiengAnhAppListener implements View.OnClickListener {

    final MainActivity activity;

    public LaunchTiengAnhAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent launchIntent = this.activity.getPackageManager().getLaunchIntentForPackage("com.ndm.tienganh");
        if (launchIntent != null) {
            this.activity.startActivity(launchIntent);
        }
    }
}
