/*
 * Opens ChangePassActivity each time the view is clicked, with the intent built on the application
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.ChangePassActivity;
import com.syvelix.learnenglishlockscreen.MainActivity;

public final class OpenChangePasswordListener implements View.OnClickListener {
    final MainActivity activity;

    public OpenChangePasswordListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), ChangePassActivity.class));
    }
}
