/*
 * Orders upgrade script file names by the two numbers in a _upgrade_A-B part, first by A and then
 * by B, as a raw Comparator over Strings.
 */
package unnamed;

import android.util.Log;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class UpgradeScriptComparator implements Comparator {
    private final static String TAG = DatabaseHelperBase.class.getSimpleName();
    /**
     * The whole name must match; db_upgrade_3-4.sql gives 3 and 4, so it sorts before
     * db_upgrade_3-10.sql and after db_upgrade_2-9.sql, comparing numerically rather than as text.
     */
    private Pattern upgradePattern = Pattern.compile(".*_upgrade_([0-9]+)-([0-9]+).*");

    @Override
    public final int compare(Object one, Object another) {
        // Elements are cast to String, so a non-String element throws ClassCastException.
        String f1 = (String) one;
        String f2 = (String) another;

        Matcher mr1 = upgradePattern.matcher(f1);
        Matcher mr2 = upgradePattern.matcher(f2);

        boolean parsed1 = mr1.matches();
        boolean parsed2 = mr2.matches();

        if (!parsed1) {
            Log.w(TAG, "could not parse upgrade script file: " + f1);
        }

        if (!parsed2) {
            Log.w(TAG, "could not parse upgrade script file: " + f2);
        }

        // A name that does not parse counts as version 0-0, so it sorts first.
        int a1 = parsed1 ? Integer.valueOf(mr1.group(1)) : 0;
        int a2 = parsed2 ? Integer.valueOf(mr2.group(1)) : 0;

        int b1 = parsed1 ? Integer.valueOf(mr1.group(2)) : 0;
        int b2 = parsed2 ? Integer.valueOf(mr2.group(2)) : 0;

        // The groups hold digits only, but a run beyond int range makes Integer.valueOf throw
        // NumberFormatException before this comparison.
        if (a1 != a2) {
            return a1 < a2 ? -1 : 1;
        } else if (b1 != b2) {
            return b1 < b2 ? -1 : 1;
        } else {
            return 0;
        }
    }
}
