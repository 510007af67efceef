/*
 * Gives each ImageView added directly to the watched ViewGroup adjusted bounds, so it keeps the
 * image's aspect ratio when the layout sizes it. Child removals are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvelix.learnenglishlockscreen.MainActivity;

public final class ImageViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final MainActivity activity;

    public ImageViewHierarchyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        // Children of any other view type are passed over unchanged.
        if (child instanceof ImageView) {
            ImageView imgView = (ImageView) child;
            imgView.setAdjustViewBounds(true);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {

    }
}
