/*
 * Holds the main activity for a ListenerBase subclass and adds no behaviour of its own.
 */
package unnamed;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class BaseActivityListener extends ListenerBase {
    final MainActivity activity;

    public BaseActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
