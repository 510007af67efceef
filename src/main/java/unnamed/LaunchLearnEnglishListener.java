/*
 * Starts another installed app, found by its package name, when the view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class LaunchLearnEnglishListener implements View.OnClickListener {
    final MainActivity activity;

    public LaunchLearnEnglishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.syvelix.lao.learnenglish");
        // The package manager returns null when the package isn't installed or has no launcher
        // entry, so the click then does nothing.
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        }
    }
}
