package com.syvelix.learnenglishlockscreen;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhraseDatabaseHelper;

/**
 * What the tests share: the app keeps the lock screen, the call state and the database helper in
 * statics, which outlive one test's application, and some of its paths end the process.
 */
public abstract class Fixtures {
    protected Application app;
    protected SharedPreferences preferences;

    /**
     * The helpers of earlier tests, kept from collection: the finalize of one would close the
     * helper that the current test holds.
     */
    private static final List<Object> earlierHelpers = new ArrayList<>();

    @Before
    public void startFresh() throws Exception {
        resetStatics();
        app = RuntimeEnvironment.getApplication();
        preferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Clears the app's statics, as a fresh process would have them. */
    public static void resetStatics() throws Exception {
        LockScreenReceiver.windowManager = null;
        LockScreenReceiver.lockView = null;
        LockScreenReceiver.locked = false;
        set(LockScreenReceiver.class, "lastPhoneState", TelephonyManager.CALL_STATE_IDLE);
        set(LockScreenReceiver.class, "inCall", false);
        set(LockScreenReceiver.class, "lockedDuringCall", false);
        set(LockScreenReceiver.class, "callRinging", false);
        earlierHelpers.add(set(PhraseDatabaseHelper.class, "instance", null));
        PhraseDatabaseHelper.database = null;
        WallpaperShadow.wallpaper = null;
    }

    /** Sets a static field and gives back its earlier value. */
    private static Object set(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object earlier = field.get(null);
        field.set(null, value);
        return earlier;
    }

    private static final class ExitTrapped extends SecurityException {
    }

    /** Runs the action and tells whether it called System.exit, which is stopped. */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitTrapped();
            }
        });
        try {
            action.run();
            return false;
        } catch (ExitTrapped e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
