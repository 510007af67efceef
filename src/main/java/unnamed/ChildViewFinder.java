package unnamed;

import android.view.View;

/**
 * utility helper class for finding a child view inside a known range of indices.
 */
public final class ChildViewFinder {

    final LayoutAccessor helper;

    /**
     * Reused for every bounds check.
     */
    ViewBoundsChecker boundsChecker;

    /**
     * Create an instance using the specified {@code helper}.
     *
     * @see LayoutAccessor
     */
    ChildViewFinder(LayoutAccessor helper) {
        this.helper = helper;
        // One checker is shared by every call, so concurrent calls on the same finder would
        // overwrite each other's bounds and flags.
        boundsChecker = new ViewBoundsChecker();
    }

    /**
     * Walks the children from {@code indexFrom} towards {@code indexTo} (exclusive). The first child matching
     * {@code boundsFlags} is returned at once. Otherwise the last child matching {@code acceptableBounds} is returned,
     * or null if there is none.
     *
     * @param indexFrom        the child index to search from
     * @param indexTo          the child index to stop at (exclusive)
     * @param boundsFlags      the flags a child must match to be returned at once
     * @param acceptableBounds the flags a child must match to be kept as a fallback
     * @return the matching child, or null
     */
    public final View findViewInRange(int indexFrom, int indexTo, int boundsFlags, int acceptableBounds) {
        // Parent bounds are read once per search, not once per child.
        int parentBounds = helper.getParentStart();
        int parentBoundsEnd = helper.getParentEnd();

        // The step is -1 when indexTo is below indexFrom, so the walk can run backwards. indexTo
        // itself is never visited, and equal indices return null without reading any child.
        final int direction = indexTo > indexFrom ? 1 : -1;
        View acceptableMatch = null;
        for (int i = indexFrom; i != indexTo; i += direction) {
            final View child = helper.getChildAt(i);
            final int childStart = helper.getChildStart(child);
            final int childEnd = helper.getChildEnd(child);
            boundsChecker.setBounds(parentBounds, parentBoundsEnd, childStart, childEnd);
            if (boundsFlags != 0) {
                // addFlags only ORs bits in, so flags are cleared first; bits left from the
                // previous check would widen the match.
                boundsChecker.flags = 0;
                boundsChecker.addFlags(boundsFlags);
                if (boundsChecker.matchesFlags()) {
                    // found a perfect match
                    return child;
                }
            }
            // A later acceptable child replaces an earlier one, so the last one in walk order is
            // returned.
            if (acceptableBounds != 0) {
                boundsChecker.flags = 0;
                boundsChecker.addFlags(acceptableBounds);
                if (boundsChecker.matchesFlags()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    /**
     * Checks whether the view lies completely between the parent's start and end.
     *
     * @param view The view to check
     * @return true if the view is completely visible, false otherwise
     */
    public final boolean isViewWithinBounds(View view) {
        boundsChecker.setBounds(helper.getParentStart(), helper.getParentEnd(), helper.getChildStart(view), helper.getChildEnd(view));

        boundsChecker.flags = 0;
        // Start GT or EQ and end EQ or LT means childStart >= parentStart and childEnd <=
        // parentEnd. With parent 0..100, a child at 0..100 passes and one at -1..50 fails.
        boundsChecker.addFlags(ViewBoundsChecker.FLAG_CVS_GT_PS | ViewBoundsChecker.FLAG_CVS_EQ_PS
                | ViewBoundsChecker.FLAG_CVE_EQ_PE | ViewBoundsChecker.FLAG_CVE_LT_PE);
        return boundsChecker.matchesFlags();
    }
}
