/*
 * Handles a click by opening the address from the ad_redirect string resource with a view intent,
 * so any app that can show it may handle it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.R;

public final class BrowserOpenClickListener implements View.OnClickListener {
    final MainActivity activity;

    public BrowserOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any exception, such as no installed app handling the view intent, ends in a long toast
        // instead of reaching the click caller.
        try {
            final String adRedirectUrl = activity.getString(R.string.ad_redirect);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adRedirectUrl)));
        } catch (Exception exp) {
            Toast.makeText(activity.getApplicationContext(), "Canot open browser!", Toast.LENGTH_LONG).show();
        }
    }
}
