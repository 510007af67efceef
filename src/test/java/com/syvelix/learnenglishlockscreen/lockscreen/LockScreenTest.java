/*
 * Robolectric tests that drive the lock screen end to end. They start LockScreenService, send
 * broadcasts and idle the main looper so the registered receivers run, then inspect the overlay in
 * LockScreenReceiver.lockView, the preferences, and the services and activities the shadows
 * recorded as started. The tests share LockScreenReceiver's static state (locked, lockView,
 * windowManager) and the phrase database. A test that needs a second overlay therefore calls
 * removeLockScreen first. Preferences are written with commit before the service starts or the
 * broadcast goes out, so the code under test reads the new values.
 */
package com.syvelix.learnenglishlockscreen.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.syvelix.learnenglishlockscreen.Fixtures;
import com.syvelix.learnenglishlockscreen.MainActivity;
import com.syvelix.learnenglishlockscreen.R;
import com.syvelix.learnenglishlockscreen.TurnOffNotifyActivity;
import com.syvelix.learnenglishlockscreen.WallpaperShadow;
import com.syvelix.learnenglishlockscreen.untils.NotifySoundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import cheekiat.slideview.SlideView;
import unnamed.LockScreenAdListener;
import unnamed.PasswordHasher;
import unnamed.PhraseDatabaseHelper;
import unnamed.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest extends Fixtures {
    /**
     * Custom action sent as a plain broadcast. Like screen-off, it shows the overlay, but the test
     * below uses it with style one.
     */
    private static final String START_LOCK = "com.syvelix.learnenglishlockscreen.START_LOCK";

    /**
     * Runs before every test, so the phone-state broadcasts in the call tests are sent with
     * READ_PHONE_STATE already granted to the application.
     */
    @Before
    public void grantPhoneState() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Runs onCreate and then one onStartCommand with flags 0 and startId 1. Callers keep the
     * controller to issue more commands or to destroy the service.
     */
    private ServiceController<LockScreenService> startService() {
        return Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
    }

    /**
     * With the paused looper, sendBroadcast only queues delivery. Idling the main looper runs the
     * receivers before the caller asserts anything.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private void send(String action) {
        send(new Intent(action));
    }

    /**
     * Phone-state broadcast whose EXTRA_STATE is RINGING, OFFHOOK or IDLE, as the call tests need.
     */
    private void phone(String state) {
        send(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
    }

    /**
     * Looks inside the current overlay. It throws NullPointerException if no overlay is shown, and
     * returns null for an id that the current style's layout lacks (see the dateTime check in the
     * style-one test).
     */
    private View view(int id) {
        return LockScreenReceiver.lockView.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idles after the click so that work the handler posts has run when the caller asserts.
     */
    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Picks the registration whose filter has SCREEN_OFF and casts it. Null means the service
     * registered no such receiver.
     */
    private LockScreenReceiver receiver() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF)) {
                return (LockScreenReceiver) wrapper.broadcastReceiver;
            }
        }
        return null;
    }

    /**
     * Each call takes one recorded start off the shadow's queue. Null therefore means nothing
     * further was started since the last call.
     */
    private String nextStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Stores only the hash and turns the password on. The tests then type the plain digits on the
     * pad.
     */
    private void setPassword(String pin) {
        preferences.edit().putBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, true)
                .putString(PrefKeys.PASSWORD_KEY, PasswordHasher.hash(pin)).commit();
    }

    /**
     * Reads the resource id the background was inflated from. This only works when the background
     * came from a drawable resource, not from the wallpaper drawable.
     */
    private int backgroundResource() {
        return shadowOf(view(R.id.backgroundImage).getBackground()).getCreatedFromResId();
    }

    /**
     * Word 2 with language "fr" must show phrase 2's English and French text in the foreground
     * notification. Its buttons start NotifySoundService with "sounds/2.wav" and
     * TurnOffNotifyActivity. The service must also register the screen-off receiver and a
     * repeating alarm at 60,000 ms.
     */
    @Test
    public void serviceNotifiesTheLastPhraseAndKeepsItselfAlive() {
        preferences.edit().putInt(PrefKeys.CURRENT_WORD_ID_KEY, 2).putString(PrefKeys.LANGUAGE_CODE_KEY, "fr").commit();
        ServiceController<LockScreenService> controller = startService();
        LockScreenService service = controller.get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("my_channel", notification.getChannelId());
        // contentView is a RemoteViews. Applying it inflates real views whose click intents fire
        // on performClick.
        View content = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Thank you very much.", ((TextView) content.findViewById(R.id.textEnglishNotify)).getText().toString());
        assertEquals("Merci beaucoup.", ((TextView) content.findViewById(R.id.textMeaningNotify)).getText().toString());

        content.findViewById(R.id.btnVolume).performClick();
        Intent sound = shadowOf(app).getNextStartedService();
        assertEquals(NotifySoundService.class.getName(), sound.getComponent().getClassName());
        assertEquals("sounds/2.wav", sound.getStringExtra("ID"));
        content.findViewById(R.id.imageViewClose).performClick();
        assertEquals(TurnOffNotifyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertNotNull(receiver());
        assertEquals(60 * 1000, shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().getIntervalMs());

        // Two more start commands with word ids 3 and then 4. Only the last notification is
        // checked, and it must use "sounds/4.wav", so each start command has to rebuild the
        // notification from the current word id.
        for (int id : new int[]{3, 4}) {
            preferences.edit().putInt(PrefKeys.CURRENT_WORD_ID_KEY, id).commit();
            controller.startCommand(0, id);
        }
        shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.btnVolume).performClick();
        assertEquals("sounds/4.wav", shadowOf(app).getNextStartedService().getStringExtra("ID"));
    }

    /**
     * No CURRENT_WORD_ID_KEY is written here, yet the notification must still carry a non-empty
     * English text.
     */
    @Test
    public void withNoPhraseShownYetTheNotificationTakesARandomOne() {
        LockScreenService service = startService().get();
        View content = shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
        assertFalse(((TextView) content.findViewById(R.id.textEnglishNotify)).getText().toString().isEmpty());
    }

    /**
     * The first half relies on the lock preference as the fixtures leave it. Destroying the
     * service must start it again then, and must start nothing once TURN_LOCK_ON_KEY is false.
     */
    @Test
    public void serviceDestroyedStartsAgainOnlyWhileTheLockIsOn() {
        startService().destroy();
        assertEquals(LockScreenService.class.getName(), nextStartedService());

        preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();
        startService().destroy();
        assertNull(nextStartedService());
    }

    /**
     * Three cases for the alarm. With an empty running-service list the service is started. With
     * LockScreenService listed as running, nothing is started. With the list cleared again but the
     * lock off, still nothing is started.
     */
    @Test
    public void alarmStartsTheServiceWhenTheLockIsOnAndItIsNotRunning() {
        Intent alarm = new Intent(app, LockScreenAlarmReceiver.class);
        send(alarm);
        assertEquals(LockScreenService.class.getName(), nextStartedService());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LockScreenService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        send(alarm);
        assertNull(nextStartedService());

        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.emptyList());
        preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();
        send(alarm);
        assertNull(nextStartedService());
    }

    /**
     * A boot broadcast starts the service only while TURN_LOCK_ON_KEY is true.
     */
    @Test
    public void bootStartsTheServiceWhenTheLockIsOn() {
        send(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(LockScreenService.class.getName(), nextStartedService());

        preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();
        send(Intent.ACTION_BOOT_COMPLETED);
        assertNull(nextStartedService());
    }

    /**
     * With no style or background written, screen-off shows the layout that has dateTime, with the
     * bundled background and a Facebook AdView as the banner's first child.
     */
    @Test
    public void screenOffShowsStyleTwoWithARandomPhraseTheClockTheBackgroundAndAds() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);

        assertTrue(LockScreenReceiver.locked);
        assertTrue(LockScreenReceiver.lockView.isAttachedToWindow());
        LockScreenReceiver receiver = receiver();
        assertEquals(receiver.currentPhrase.english, text(R.id.textEnglish));
        assertEquals(receiver.currentPhrase.language, text(R.id.textMeaning));
        assertNotEquals("", receiver.currentPhrase.language);
        // The shown phrase's id is saved as the current word. This is the key the notification
        // test reads.
        assertEquals(receiver.currentPhrase.id, preferences.getInt(PrefKeys.CURRENT_WORD_ID_KEY, -1));
        assertNotEquals("", text(R.id.dateTime));
        assertEquals(R.drawable.img_background_default, backgroundResource());
        assertTrue(((ViewGroup) view(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    /**
     * MODE_ONE's layout has btnOpen and no dateTime. The background name resolves to the drawable
     * of the same name, and PRO_KEY leaves the banner container empty.
     */
    @Test
    public void startLockShowsStyleOneWithTheChosenBackgroundAndNoAdsForPro() {
        preferences.edit().putInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_ONE)
                .putString(PrefKeys.BACKGROUND_KEY, "img_nora_vale").putBoolean(PrefKeys.PRO_KEY, true).commit();
        startService();
        send(START_LOCK);

        assertNotNull(view(R.id.btnOpen));
        assertNull(view(R.id.dateTime));
        assertEquals(R.drawable.img_nora_vale, backgroundResource());
        assertEquals(0, ((ViewGroup) view(R.id.banner_container)).getChildCount());
    }

    /**
     * "default" uses the wallpaper drawable itself, the same instance WallpaperShadow returns.
     * Setting it to null makes getDrawable throw, and the bundled drawable must be used instead.
     * The overlay is removed first because a second screen-off while one is shown adds nothing.
     */
    @Test
    public void defaultBackgroundIsTheWallpaperOrTheBundledOneWhenItCannotBeRead() {
        preferences.edit().putString(PrefKeys.BACKGROUND_KEY, "default").commit();
        WallpaperShadow.wallpaper = new ColorDrawable(Color.MAGENTA);
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        assertSame(WallpaperShadow.wallpaper, view(R.id.backgroundImage).getBackground());

        LockScreenReceiver.removeLockScreen(app);
        WallpaperShadow.wallpaper = null;
        send(Intent.ACTION_SCREEN_OFF);
        assertEquals(R.drawable.img_background_default, backgroundResource());
    }

    /**
     * The rows are copied to a temp table and the phrase table is emptied, so building the overlay
     * fails. locked must stay false, or the next screen-off, after the rows are restored, would
     * show nothing.
     */
    @Test
    public void anOverlayThatCannotBeBuiltLeavesTheNextScreenOffFreeToShowOne() {
        startService();
        PhraseDatabaseHelper.database.execSQL("create temp table kept as select * from phrase");
        PhraseDatabaseHelper.database.execSQL("delete from phrase");
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(LockScreenReceiver.locked);

        PhraseDatabaseHelper.database.execSQL("insert into phrase select * from kept");
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(LockScreenReceiver.locked);
    }

    /**
     * After the overlay is up, the window manager is swapped for a proxy. The proxy throws
     * BadTokenException from addView and forwards every other call to the real one. The pad that
     * close tries to add therefore fails, and locked must end up false while the next screen-off
     * still attaches an overlay.
     */
    @Test
    public void aPinPadThatCannotBeAddedLeavesTheNextScreenOffFreeToShowTheLock() {
        setPassword("1234");
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        WindowManager real = LockScreenReceiver.windowManager;
        LockScreenReceiver.windowManager = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("permission denied for window type");
                    }
                    return method.invoke(real, args);
                });
        click(R.id.imageClose);
        assertFalse(LockScreenReceiver.locked);
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(LockScreenReceiver.lockView.isAttachedToWindow());
    }

    /**
     * A second screen-off keeps the very same view instance. With the lock off, no overlay
     * appears.
     */
    @Test
    public void noSecondOverlayWhileOneIsShownAndNoneWhenTheLockIsOff() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        View first = LockScreenReceiver.lockView;
        send(Intent.ACTION_SCREEN_OFF);
        assertSame(first, LockScreenReceiver.lockView);

        LockScreenReceiver.removeLockScreen(app);
        preferences.edit().putBoolean(PrefKeys.TURN_LOCK_ON_KEY, false).commit();
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(LockScreenReceiver.locked);
    }

    /**
     * The next phrase is picked at random and can repeat, so next is clicked up to 50 times until
     * the English text changes. The receiver's current phrase must then match both text views.
     */
    private void assertNextShowsAnotherPhrase() {
        String first = text(R.id.textEnglish);
        for (int i = 0; i < 50 && text(R.id.textEnglish).equals(first); i++) {
            click(R.id.imageNext);
        }
        assertNotEquals(first, text(R.id.textEnglish));
        assertEquals(receiver().currentPhrase.english, text(R.id.textEnglish));
        assertEquals(receiver().currentPhrase.language, text(R.id.textMeaning));
    }

    @Test
    public void nextShowsAnotherPhraseInBothStyles() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        assertNextShowsAnotherPhrase();

        LockScreenReceiver.removeLockScreen(app);
        preferences.edit().putInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_ONE).commit();
        send(Intent.ACTION_SCREEN_OFF);
        assertNextShowsAnotherPhrase();
    }

    @Test
    public void soundPlaysThePhraseThroughNotifySoundService() {
        // Makes AsyncTask work run at once on the calling thread, so the sound service has been
        // started by the time the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        click(R.id.imageVolume);

        Intent sound = shadowOf(app).getNextStartedService();
        assertEquals(NotifySoundService.class.getName(), sound.getComponent().getClassName());
        assertEquals(receiver().currentPhrase.audio, sound.getStringExtra("ID"));
        // The overlay sends DUR as a long extra of 3000.
        assertEquals(3000L, sound.getLongExtra("DUR", 0));
    }

    /**
     * Without a password, close must make Fixtures.exits report true. With one, it shows the PIN
     * pad instead.
     */
    @Test
    public void closeEndsTheProcessWithoutAPasswordAndShowsThePinPadWithOne() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(Fixtures.exits(() -> click(R.id.imageClose)));

        setPassword("1234");
        click(R.id.imageClose);
        assertNotNull(view(R.id.editTextPin));
    }

    /**
     * In style one, close and open both exit without a password, and open also starts
     * MainActivity. With a password, open starts MainActivity and shows the pad.
     */
    @Test
    public void styleOneCloseAndOpenAppEndTheProcessOrShowThePinPad() {
        preferences.edit().putInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_ONE).commit();
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(Fixtures.exits(() -> click(R.id.imageClose)));
        assertTrue(Fixtures.exits(() -> click(R.id.btnOpen)));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        setPassword("1234");
        click(R.id.btnOpen);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(view(R.id.editTextPin));
    }

    /**
     * Press at x 0, move by distance, then release. The 100 ms idle lets the move settle before
     * the up event. The 1 s idle outlasts the thumb's 300 ms return animation.
     */
    private void drag(View thumb, float distance) {
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, distance, 10, 0));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, distance, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * A 50 px drag must put the thumb back at x 0, within 0.5, and keep the lock. A 300 px drag
     * unlocks, clears lockView and starts LockScreenService again.
     */
    @Test
    public void slidePastTheMiddleUnlocksAndShortOfItTheThumbComesBack() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        View thumb = SlideView.getThumb((SlideView) view(R.id.slideView));

        drag(thumb, 50);
        assertEquals(0f, thumb.getX(), 0.5f);
        assertTrue(LockScreenReceiver.locked);

        drag(thumb, 300);
        assertFalse(LockScreenReceiver.locked);
        assertNull(LockScreenReceiver.lockView);
        assertEquals(LockScreenService.class.getName(), nextStartedService());
    }

    /**
     * Without a password, clicking the Facebook ad unlocks. With one, an ad error hides the banner
     * container. A click on the AdMob view (adView) then shows the PIN pad.
     */
    @Test
    public void adClicksUnlockOrShowThePinPadAndTheAdMobBannerStandsInForFacebook() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        ((ViewGroup) view(R.id.banner_container)).getChildAt(0).performClick();
        assertFalse(LockScreenReceiver.locked);

        setPassword("1234");
        send(Intent.ACTION_SCREEN_OFF);
        new LockScreenAdListener(receiver(), app).onError(null, new AdError("no fill"));
        assertEquals(View.GONE, view(R.id.banner_container).getVisibility());
        click(R.id.adView);
        assertNotNull(view(R.id.editTextPin));
    }

    /**
     * The PIN is 5670. Typing 1,2,3,4,9,8 gives "123498", and delete trims it to "12349", so a
     * wrong four-digit entry does not reset the field. Enter on a wrong entry clears the field and
     * starts a shake animation while the lock stays. Then 5,6,7 keep the lock, and the fourth
     * matching digit unlocks without Enter.
     */
    @Test
    public void pinPadUnlocksOnTheMatchingDigitsAndShakesOnAWrongEnter() {
        setPassword("5670");
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        click(R.id.imageClose);
        TextView pin = (TextView) view(R.id.editTextPin);

        for (int key : new int[]{R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour,
                R.id.buttonNine, R.id.buttonEight, R.id.buttonDelete}) {
            click(key);
        }
        assertEquals("12349", pin.getText().toString());
        view(R.id.buttonEnter).performClick();
        assertEquals("", pin.getText().toString());
        assertNotNull(pin.getAnimation());
        assertTrue(LockScreenReceiver.locked);

        click(R.id.buttonFive);
        click(R.id.buttonSix);
        click(R.id.buttonSeven);
        assertTrue(LockScreenReceiver.locked);
        click(R.id.buttonZero);
        assertFalse(LockScreenReceiver.locked);
    }

    /**
     * Ringing hides the overlay and idle restores it. Ringing followed by an answered call
     * (OFFHOOK) stays hidden until idle.
     */
    @Test
    public void ringingCallHidesTheOverlayAndItsEndBringsItBack() {
        startService();
        send(Intent.ACTION_SCREEN_OFF);
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(LockScreenReceiver.locked);
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(LockScreenReceiver.locked);

        phone(TelephonyManager.EXTRA_STATE_RINGING);
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertFalse(LockScreenReceiver.locked);
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertTrue(LockScreenReceiver.locked);
    }

    /**
     * With a call already off-hook, screen-off shows nothing, and the end of the call must not
     * create an overlay. Only the next screen-off does.
     */
    @Test
    public void outgoingCallShowsNoOverlayAndLeavesNoneBehind() {
        startService();
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK);
        send(Intent.ACTION_SCREEN_OFF);
        assertFalse(LockScreenReceiver.locked);
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(LockScreenReceiver.locked);
        send(Intent.ACTION_SCREEN_OFF);
        assertTrue(LockScreenReceiver.locked);
    }

    /**
     * Every data source reports soundMs as its duration with no preparation delay. The service
     * then gets onCreate and one start command with the given intent.
     */
    private NotifySoundService playSound(Intent intent, int soundMs) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(soundMs, 0));
        return Robolectric.buildService(NotifySoundService.class, intent).create().startCommand(0, 1).get();
    }

    /**
     * Advances the main looper clock by ms. The times add up across calls on the same service.
     */
    private boolean stoppedAfter(NotifySoundService service, long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return shadowOf(service).isStoppedBySelf();
    }

    /**
     * Sound 400 ms and DUR 60000: the service is still running at 300 ms and stopped by 500 ms.
     * Sound 60000 ms and DUR 500: running at 400 ms, stopped by 600 ms. An int DUR of 1000 is not
     * read as a long, so the stop falls between 2900 and 3100 ms, in line with the 3000 ms the
     * overlay sends. A missing asset stops the service straight away.
     */
    @Test
    public void notifySoundPlaysTheAssetAndStopsAtItsEndOrAfterDur() {
        NotifySoundService atEnd = playSound(new Intent().putExtra("ID", "sounds/1.wav").putExtra("DUR", 60000L), 400);
        assertFalse(stoppedAfter(atEnd, 300));
        assertTrue(stoppedAfter(atEnd, 200));

        NotifySoundService afterDur = playSound(new Intent().putExtra("ID", "sounds/1.wav").putExtra("DUR", 500L), 60000);
        assertFalse(stoppedAfter(afterDur, 400));
        assertTrue(stoppedAfter(afterDur, 200));

        NotifySoundService intDur = playSound(new Intent().putExtra("ID", "sounds/1.wav").putExtra("DUR", 1000), 60000);
        assertFalse(stoppedAfter(intDur, 2900));
        assertTrue(stoppedAfter(intDur, 200));

        assertTrue(shadowOf(playSound(new Intent().putExtra("ID", "sounds/none.wav"), 400)).isStoppedBySelf());
    }

    /**
     * On setup, the activity opens the notification settings for channel "my_channel" of this
     * package and finishes itself.
     */
    @Test
    public void turnOffNotifyOpensTheChannelSettingsAndCloses() {
        TurnOffNotifyActivity activity = Robolectric.buildActivity(TurnOffNotifyActivity.class).setup().get();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("my_channel", settings.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertTrue(activity.isFinishing());
    }
}
