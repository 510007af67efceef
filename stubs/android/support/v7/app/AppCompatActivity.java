// Stand-in for the support library's AppCompatActivity: its delegate's support action bar works on
// the platform action bar of the activity's theme.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public final Delegate getDelegate() {
        return new Delegate();
    }

    public final class Delegate {
        public SupportActionBar getSupportActionBar() {
            return new SupportActionBar(getActionBar());
        }
    }

    public static final class SupportActionBar {
        private final android.app.ActionBar bar;

        SupportActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        /** Shows the back arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
        public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
