/*
 * Robolectric tests that work the settings screen through its real controls. Results are read from
 * the stored preferences, from the shadow application's queues of started activities, services and
 * broadcasts, and from the latest dialog or toast. Fixtures resets the app's statics and gives
 * each test fresh preferences, so values written before start() are what onCreate reads. The main
 * looper is idled after each action so that posted work runs before the assertions.
 */
package com.syvelix.learnenglishlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;

import java.util.concurrent.TimeUnit;

import unnamed.NativeAdCallback;
import unnamed.PasswordHasher;
import unnamed.PrefKeys;
import unnamed.PurchaseInventoryCallback;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Fixtures {

    /**
     * setup() runs create, start and resume. Idling the looper then runs work posted during
     * startup, so the tests see the screen after the inventory result and the ad loads.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Pops the oldest started activity from the queue, or returns null when there is none. Each
     * call consumes one entry.
     */
    private Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Expects an activity to have been started; a null result would fail here rather than at an
     * assertion.
     */
    private String nextStartedClass() {
        return nextStartedActivity().getComponent().getClassName();
    }

    /**
     * Idles the looper after the click so that handlers the listener posted have run.
     */
    private void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTheStoredSettingsAndAnUnpaidInventoryTurnsAdsOn() {
        // These values are written before start(), so onCreate reads them. The lock flag is left
        // unset and defaults to on.
        preferences.edit().putBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, true).putInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_ONE)
                .putString(PrefKeys.LANGUAGE_NAME_KEY, "Español").commit();
        MainActivity activity = start();

        assertTrue(activity.lockScreenSwitch.isChecked());
        // The lock defaults to on, so onCreate itself starts LockScreenService.
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(((CompoundButton) activity.findViewById(R.id.passwordSwitch)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.modeRadio1)).isChecked());
        assertEquals("Español", ((Button) activity.findViewById(R.id.languageBtn)).getText().toString());

        // Reading with a default of true proves that false was actually written, not merely
        // missing.
        assertFalse(preferences.getBoolean(PrefKeys.PRO_KEY, true));
        assertEquals(View.VISIBLE, activity.purchaseLayout.getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.nativeAdContainer)).getChildCount());
        assertTrue(activity.interstitialAd.adListener.isAdReady());
    }

    @Test
    public void paidInventoryMakesTheAppProAndHidesTheAds() {
        MainActivity activity = start();
        // An inventory in which "remove_ad" is marked as purchased.
        new PurchaseInventoryCallback(activity, (byte) 0).onLoaded(new Inventory.Products(
                new Inventory.Product(ProductTypes.IN_APP, true, "remove_ad")));

        assertTrue(preferences.getBoolean(PrefKeys.PRO_KEY, false));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdContainer).getVisibility());
        assertEquals(View.GONE, activity.purchaseLayout.getVisibility());
    }

    @Test
    public void lockSwitchWithoutOverlayPermissionAsksForItAndFallsBackOff() {
        // The lock starts off, so onCreate starts no service. Any service seen later would come
        // from the switch.
        preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = start();
        click(activity, R.id.lockScreenSwitch);

        // Without overlay permission the switch falls back to off, the flag stays false and no
        // service starts.
        assertFalse(activity.lockScreenSwitch.isChecked());
        assertFalse(preferences.getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true));
        assertNull(shadowOf(app).getNextStartedService());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = nextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void lockSwitchWithPermissionStartsTheServiceThenSendsStartLockAndOffStopsIt() {
        // Starting from off means the click below turns locking on.
        preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start();
        click(activity, R.id.lockScreenSwitch);

        assertTrue(preferences.getBoolean(PrefKeys.TURN_LOCK_ON_KEY, false));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // No broadcast yet: START_LOCK is delayed by one second.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        // Advancing the clock one second releases the delayed START_LOCK broadcast.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("com.syvelix.learnenglishlockscreen.START_LOCK", shadowOf(app).getBroadcastIntents().get(0).getAction());

        // A second click turns locking off, which clears the flag and stops the service.
        click(activity, R.id.lockScreenSwitch);
        assertFalse(preferences.getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true));
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void passwordSwitchStoresTheFlagAndAsksForAPasswordWhenNoneIsSet() {
        MainActivity activity = start();
        // No password is stored yet, so turning the lock on also opens ChangePassActivity.
        click(activity, R.id.passwordSwitch);
        assertTrue(preferences.getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false));
        assertEquals(ChangePassActivity.class.getName(), nextStartedClass());

        // The password is stored as its hash. With one present, toggling off opens nothing.
        preferences.edit().putString(PrefKeys.PASSWORD_KEY, PasswordHasher.hash("1234")).commit();
        click(activity, R.id.passwordSwitch);
        assertFalse(preferences.getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, true));
        assertNull(nextStartedActivity());
    }

    @Test
    public void styleRadioStoresTheStyleAndChangesThePreview() {
        MainActivity activity = start();
        click(activity, R.id.modeRadio1);
        // The first style is stored as 1 and the second as 2. Each choice sets its own preview
        // drawable.
        assertEquals(1, preferences.getInt(PrefKeys.SCREEN_STYLE_KEY, 0));
        assertEquals(R.drawable.classic_one_mode, shadowOf(activity.previewImage.getDrawable()).getCreatedFromResId());
        click(activity, R.id.modeRadio2);
        assertEquals(2, preferences.getInt(PrefKeys.SCREEN_STYLE_KEY, 0));
        assertEquals(R.drawable.classic_two_mode, shadowOf(activity.previewImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backgroundButtonShowsAReadyInterstitialWhoseCloseOpensTheListElseOpensItItself() {
        MainActivity activity = start();
        // With a loaded interstitial, the click shows the ad as a dialog and does not open the
        // list yet.
        click(activity, R.id.backgroundBtn);
        assertNull(nextStartedActivity());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        // Kept so the test can check that closing the ad requests a new instance.
        Object shown = activity.interstitialAd;
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BackgroundSettingActivity.class.getName(), nextStartedClass());
        assertNotSame(shown, activity.interstitialAd);

        click(activity, R.id.backgroundBtn);
        // Dismissing the ad also leads to the list.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(BackgroundSettingActivity.class.getName(), nextStartedClass());

        // With no interstitial, the button opens the list directly.
        activity.interstitialAd = null;
        click(activity, R.id.backgroundBtn);
        assertEquals(BackgroundSettingActivity.class.getName(), nextStartedClass());
    }

    /**
     * Registers a MAIN/LAUNCHER activity so that a launch-intent lookup for the package finds it.
     */
    private void installLauncher(String packageName) {
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void otherButtonsOpenSecurityTheBrowserTheScreensAndTheOtherApps() throws Exception {
        MainActivity activity = start();
        click(activity, R.id.securityBtn);
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, nextStartedActivity().getAction());
        click(activity, R.id.browserBtn);
        assertEquals(activity.getString(R.string.ad_redirect), nextStartedActivity().getDataString());
        click(activity, R.id.languageBtn);
        assertEquals(LanguageActivity.class.getName(), nextStartedClass());
        click(activity, R.id.changePassBtn);
        assertEquals(ChangePassActivity.class.getName(), nextStartedClass());

        int[] buttons = {R.id.learnEnglishBtn, R.id.koreanEnglishBtn, R.id.thaiEnglishBtn, R.id.chineseAppBtn,
                R.id.japaneseAppBtn, R.id.khmerEnglishBtn, R.id.tiengAnhBtn};
        // These are in the same order as the buttons: index i is the app that button i launches.
        String[] packages = {"com.syvelix.lao.learnenglish", "com.ndm.learnenglish.korean", "com.ndm.learnthaienglish",
                "com.ndm.chinese.learnenglish", "com.ndm.japanese.learnenglish", "com.ndm.khmerenglish", "com.ndm.tienganh"};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            // Before the app is installed the button starts nothing; afterwards it launches that
            // package.
            assertNull(nextStartedActivity());
            installLauncher(packages[i]);
            click(activity, buttons[i]);
            assertEquals(packages[i], nextStartedActivity().getComponent().getPackageName());
        }
    }

    @Test
    public void browserLinkWithoutABrowserShowsAToast() {
        MainActivity activity = start();
        // With this check on, starting an activity that nothing resolves throws, so the browser
        // listener falls back to its toast.
        shadowOf(app).checkActivities(true);
        click(activity, R.id.browserBtn);
        assertEquals("Canot open browser!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removeAdsPurchaseStaysUnpaid() {
        MainActivity activity = start();
        // The remove-ads button leaves the app unpaid, and the offer stays visible.
        click(activity, R.id.removeAdBtn);
        assertFalse(preferences.getBoolean(PrefKeys.PRO_KEY, true));
        assertEquals(View.VISIBLE, activity.purchaseLayout.getVisibility());
    }

    @Test
    public void facebookNativeAdErrorLoadsTheAdMobNative() {
        MainActivity activity = start();
        // A Facebook native error makes NativeAdCallback load the AdMob native ad in its place.
        new NativeAdCallback(activity).onError(MainActivity.getNativeAd(activity), new AdError("no fill"));
        ViewGroup admob = (ViewGroup) activity.findViewById(R.id.nativeAdLayout);
        assertEquals(1, admob.getChildCount());
        assertTrue(admob.getChildAt(0) instanceof UnifiedNativeAdView);
    }
}
