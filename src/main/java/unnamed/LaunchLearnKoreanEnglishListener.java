/*
 * Starts another installed app, found by its package name, when the view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class LaunchLearnKoreanEnglishListener implements View.OnClickListener {
    final MainActivity activity;

    public LaunchLearnKoreanEnglishListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.ndm.learnenglish.korean");
        // A null launch intent means the package isn't installed or has no launcher entry, and the
        // click then does nothing.
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        }
    }
}
