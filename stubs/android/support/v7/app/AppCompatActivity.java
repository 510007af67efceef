// Stand-in for the support library's AppCompatActivity: f() is its delegate, whose a() gives the
// action bar; both work on the platform action bar of the activity's theme.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public final Delegate f() {
        return new Delegate();
    }

    public final class Delegate {
        public SupportActionBar a() {
            return new SupportActionBar(getActionBar());
        }
    }

    public static final class SupportActionBar {
        private final android.app.ActionBar bar;

        SupportActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        /** Shows the back arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
        public void a(boolean homeAsUp) {
            bar.setDisplayHomeAsUpEnabled(homeAsUp);
        }

        public void a(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
