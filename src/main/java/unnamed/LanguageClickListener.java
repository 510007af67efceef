/*
 * Opens LanguageActivity each time the view is clicked. It builds the explicit intent on the
 * application context and uses the activity to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvelix.learnenglishlockscreen.LanguageActivity;
import com.syvelix.learnenglishlockscreen.MainActivity;

public final class LanguageClickListener implements View.OnClickListener {
    final MainActivity activity;

    public LanguageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), LanguageActivity.class));
    }
}
