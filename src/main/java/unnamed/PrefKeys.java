/*
 * Holds preference key names and small constants read across the lock screen code; the listeners
 * here combine TURN_PASSWORD_ON_KEY and PASSWORD_KEY to choose between the PIN pad and unlocking
 * or exiting. All fields are static but not final, so a reader sees whatever value was last
 * assigned.
 */
package unnamed;

public final class PrefKeys {

    public static String PRO_KEY = "IS_PRO";
    public static String TURN_LOCK_ON_KEY = "IS_TURN_LOCK_ON";
    /**
     * Read with default false; only when it is true and PASSWORD_KEY holds a non-empty value do
     * the unlock handlers show the PIN pad.
     */
    public static String TURN_PASSWORD_ON_KEY = "IS_TURN_PASSWORD_ON";
    /**
     * Holds the hashed PIN: the digit and check listeners compare PasswordHasher.hash of the typed
     * text with this value, not the raw digits.
     */
    public static String PASSWORD_KEY = "PASSWORD";
    public static String BACKGROUND_KEY = "BACKGROUND";
    public static String LANGUAGE_NAME_KEY = "LANGUAGE_NAME";
    public static String LANGUAGE_CODE_KEY = "LANGUAGE_CODE";
    public static String SCREEN_STYLE_KEY = "SCREEN_STYLE";
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
    public static String CATEGORY_ID_KEY = "category_id";
    public static String TEST_PREFS_NAME = "test_prefs";
    public static String TEST_CURRENT_KEY = "test_current";
    public static String TEST_TURN_KEY = "test_turn";

    public static String LANGUAGE_KEY = "language";
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_THREE = 3;
    public static String RATE_COUNT_KEY = "rate_count";
    public static String FB_LIKE_KEY = "FB_LIKE";

    public static String DEVELOPER_ID_KEY = "developer_id";
    public static String DEVELOPER_NAME = "Example+Apps+Studio";

    public static String LAST_CHECK_VERSION_KEY = "last_check_version";
    public static int CHECK_INTERVAL_MS = 1000;

    public static String HAVE_NEW_VERSION_KEY = "have_new_version";

    public static String IS_VOLUME_ON_KEY = "is_volume_on";

    public static String IS_LOCK_ENABLE_KEY = "IS_LOCK_ENABLE";
    public static String IS_LOCK_SCREEN_KEY = "IS_LOCK_SCREEN";

    public static String IS_AUTO_OPEN_KEY = "IS_AUTO_OPEN";
    public static String DONT_SHOW_LOCK_REMIND_KEY = "DONT_SHOW_LOCK_REMIND";

    public static String LAST_OPEN_APP_KEY = "LAST_OPEN_APP";

    /**
     * Computed in int arithmetic before widening to long: 10*86400*1000 is 864,000,000 and
     * 5*86400*1000 is 432,000,000, both below Integer.MAX_VALUE, so neither overflows.
     */
    public static long TEN_DAYS_MS = 10 * 86400 * 1000;
    public static long FIVE_DAYS_MS = 5 * 86400 * 1000;

    public static String CURRENT_WORD_ID_KEY = "CURRENT_WORD_ID";

    public static int REQUEST_CODE = 1001;

}
