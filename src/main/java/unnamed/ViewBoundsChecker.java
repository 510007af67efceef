package unnamed;

/**
 * Used by {@link ChildViewFinder} to compare a child's start and end with the parent's start and end.
 * <p/>
 * Each of the four comparisons has three flags (greater, equal, less). A comparison without any of its flags set is
 * not checked; otherwise its result must be one of the set flags.
 */
final class ViewBoundsChecker {

    /**
     * Child start is greater than parent start.
     */
    static final int FLAG_CVS_GT_PS = 1;

    /**
     * Child start equals parent start.
     */
    static final int FLAG_CVS_EQ_PS = 1 << 1;

    /**
     * Child start is less than parent start.
     */
    static final int FLAG_CVS_LT_PS = 1 << 2;

    /**
     * Child start is greater than parent end.
     */
    static final int FLAG_CVS_GT_PE = 1 << 4;

    /**
     * Child start equals parent end.
     */
    static final int FLAG_CVS_EQ_PE = 1 << 5;

    /**
     * Child start is less than parent end.
     */
    static final int FLAG_CVS_LT_PE = 1 << 6;

    /**
     * Child end is greater than parent start.
     */
    static final int FLAG_CVE_GT_PS = 1 << 8;

    /**
     * Child end equals parent start.
     */
    static final int FLAG_CVE_EQ_PS = 1 << 9;

    /**
     * Child end is less than parent start.
     */
    static final int FLAG_CVE_LT_PS = 1 << 10;

    /**
     * Child end is greater than parent end.
     */
    static final int FLAG_CVE_GT_PE = 1 << 12;

    /**
     * Child end equals parent end.
     */
    static final int FLAG_CVE_EQ_PE = 1 << 13;

    /**
     * Child end is less than parent end.
     */
    static final int FLAG_CVE_LT_PE = 1 << 14;

    /**
     * Each mask covers the three flags of one comparison. Bits 3, 7 and 11 stay unused, so the
     * groups sit 4 bits apart to match the shifts in matchesFlags.
     */
    static final int MASK_CVS_PS = FLAG_CVS_GT_PS | FLAG_CVS_EQ_PS | FLAG_CVS_LT_PS;

    static final int MASK_CVS_PE = FLAG_CVS_GT_PE | FLAG_CVS_EQ_PE | FLAG_CVS_LT_PE;

    static final int MASK_CVE_PS = FLAG_CVE_GT_PS | FLAG_CVE_EQ_PS | FLAG_CVE_LT_PS;

    static final int MASK_CVE_PE = FLAG_CVE_GT_PE | FLAG_CVE_EQ_PE | FLAG_CVE_LT_PE;

    /**
     * Flags to check
     */
    int flags = 0;

    /**
     * The child view start
     */
    int childStart;

    /**
     * The child view end
     */
    int childEnd;

    /**
     * The parent view start
     */
    int parentStart;

    /**
     * The parent view end
     */
    int parentEnd;


    /**
     * Only stores the four values; flags are left as they were.
     */
    final void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
        this.parentStart = parentStart;
        this.parentEnd = parentEnd;
        this.childStart = childStart;
        this.childEnd = childEnd;
    }

    final void addFlags(int flags) {
        // Bits accumulate, so callers clear flags before starting a new check.
        this.flags |= flags;
    }

    /**
     * @param start first value
     * @param end   second value
     * @return the greater flag if start &gt; end, the equal flag if start == end, the less flag if start &lt; end
     */
    private static int compareBounds(int start, int end) {
        // Always returns a flag from the child-start/parent-start group (bits 0-2). matchesFlags
        // shifts it into the other groups: "less" gives 4, and shifted by 8 that is 1 << 10,
        // FLAG_CVE_LT_PS.
        if (start > end) {
            return FLAG_CVS_GT_PS;
        } else if (start == end) {
            return FLAG_CVS_EQ_PS;
        } else {
            return FLAG_CVS_LT_PS;
        }
    }

    /**
     * Checks the set flags against the current parent and child bounds.
     *
     * @return true if the bounds match the set flags.
     * @see ChildViewFinder
     */
    final boolean matchesFlags() {
        // A group with none of its flags set is skipped. With flags 0, every group is skipped and
        // the result is true.
        return ((flags & MASK_CVS_PS) == 0 || (flags & (compareBounds(childStart, parentStart) << 0)) != 0)
                && ((flags & MASK_CVS_PE) == 0 || (flags & (compareBounds(childStart, parentEnd) << 4)) != 0)
                && ((flags & MASK_CVE_PS) == 0 || (flags & (compareBounds(childEnd, parentStart) << 8)) != 0)
                && ((flags & MASK_CVE_PE) == 0 || (flags & (compareBounds(childEnd, parentEnd) << 12)) != 0);
    }
}
