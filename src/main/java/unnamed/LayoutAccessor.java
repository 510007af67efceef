package unnamed;

import android.view.View;

/**
 * Parent and child start and end must be in the same coordinate space, because ChildViewFinder
 * compares them directly.
 */
interface LayoutAccessor {

    /**
     * Returns the child at the specified index.
     */
    View getChildAt(int index);

    /**
     * Returns the start coordinate of the child.
     */
    int getChildStart(View view);

    /**
     * Returns the end coordinate of the child.
     */
    int getChildEnd(View view);

    /**
     * The start position of the parent view.
     */
    int getParentStart();

    /**
     * The end position of the parent view.
     */
    int getParentEnd();
}
