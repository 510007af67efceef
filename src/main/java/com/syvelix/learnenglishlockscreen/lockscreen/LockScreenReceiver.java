/*
 * Shows and removes a full-screen overlay window that teaches one phrase each time the device
 * locks, in response to broadcasts. On boot it starts LockScreenService. On screen-off or the
 * custom START_LOCK action it builds the overlay through showLockScreen. On phone-state changes it
 * hides the overlay for an incoming call and brings it back when that call ends. The window
 * manager, the current view and the locked flag are static, so every instance and the static
 * helpers removeLockScreen and showPinPad act on one shared window. layoutParams and context
 * belong to the instance that last showed that window.
 */
package com.syvelix.learnenglishlockscreen.lockscreen;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cheekiat.slideview.SlideView;

import com.syvelix.learnenglishlockscreen.R;
import com.syvelix.learnenglishlockscreen.view.DigitalClock;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Date;

import unnamed.PhraseDatabaseHelper;
import unnamed.Phrase;
import unnamed.LockScreenViewCallback;
import unnamed.UnlockOrExitListener;
import unnamed.UnlockActionHandler;
import unnamed.DigitKey0Listener;
import unnamed.DigitKey1Listener;
import unnamed.DigitKey2Listener;
import unnamed.DigitKey3Listener;
import unnamed.DigitKey4Listener;
import unnamed.DigitKey5Listener;
import unnamed.DigitKey6Listener;
import unnamed.DigitKey7Listener;
import unnamed.LockScreenAdListener;
import unnamed.DigitKey8Listener;
import unnamed.DigitKey9Listener;
import unnamed.PasswordCheckListener;
import unnamed.BackspaceListener;
import unnamed.SoundTestListener;
import unnamed.WordRefreshListener;
import unnamed.ExitOrUnlockListener;
import unnamed.OpenAppThenUnlockListener;
import unnamed.UnlockActionHandlerAlt;
import unnamed.SoundPlayListener;
import unnamed.WordNextListener;
import unnamed.PrefKeys;
import unnamed.AppPreferences;
import unnamed.AdsInitializer;

public class LockScreenReceiver extends BroadcastReceiver {

    /**
     * Static and shared with removeLockScreen and showPinPad. It is set in showLockScreen and set
     * back to null when the window is removed.
     */
    public static WindowManager windowManager;
    public static View lockView;

    /**
     * Written each time a call starts ringing or an outgoing call starts; this class never reads
     * it.
     */
    private static Date callTime;
    /**
     * True when the current call began ringing (incoming) and false when it began off hook
     * (outgoing). The idle branch uses it to decide whether to restore the lock.
     */
    private static boolean callRinging;

    /**
     * True while an overlay window is attached. It stops repeated screen-off broadcasts from
     * stacking a second window.
     */
    public static boolean locked = false;

    public Phrase currentPhrase;

    /**
     * The last resolved call state. A broadcast is handled only when its state differs from this
     * value, so repeated broadcasts of the same state are ignored.
     */
    private static int lastPhoneState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * While this is true, screen-off does not show the lock, so the call screen is not covered.
     */
    private static boolean inCall = false;
    /**
     * Records that an incoming call tore down the lock, so the lock can be shown again when the
     * call ends.
     */
    private static boolean lockedDuringCall = false;

    /**
     * The context of the latest broadcast. showLockScreen and setWallpaperBackground read it, and
     * showPinPad reads it through the receiver it is given.
     */
    public Context context;

    public LinearLayout facebookAdContainer;
    public LinearLayout adContainer;

    AdView facebookAdView;
    public com.google.android.gms.ads.AdView adMobView;

    /**
     * Kept per instance so showPinPad can re-add its PIN view with the same window settings. It
     * stays null until showLockScreen has run on this instance.
     */
    WindowManager.LayoutParams layoutParams;

    @Override
    public void onReceive(Context c, Intent intent) {
        String action = intent.getAction();

        // Must be set before showLockScreen runs, because that method reads this field rather than
        // the parameter.
        context = c;
        AdsInitializer.initialize(c, "YOUR_ADMOB_APP_ID");
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            if (AppPreferences.getPreferences(c).getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true)) {
                try {
                    Intent serviceIntent = new Intent(c, LockScreenService.class);
                    // From Android O, a service started from the background must be started as a
                    // foreground service. LockScreenService calls startForeground in onCreate to
                    // meet that requirement.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        c.startForegroundService(serviceIntent);
                    } else {
                        c.startService(serviceIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equals(Intent.ACTION_SCREEN_OFF)
                || action.equals("com.syvelix.learnenglishlockscreen.START_LOCK")) {
            // Three conditions must hold: no overlay is up, no call is in progress, and the lock
            // is enabled (default true). If building the overlay fails, the error is printed and
            // the broadcast ends.
            if (!locked && !inCall &&
                    AppPreferences.getPreferences(c).getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true)) {
                try {
                    showLockScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            //Get the initial call state
            String phoneState = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            String phoneNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);

            //Variable for storing new call state to compare after change
            int newState = TelephonyManager.CALL_STATE_IDLE;

            //Resolve String state to integer state
            if (phoneState.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                newState = TelephonyManager.CALL_STATE_IDLE;
            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                newState = TelephonyManager.CALL_STATE_OFFHOOK;
            } else if (phoneState.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                newState = TelephonyManager.CALL_STATE_RINGING;
            }

            //Check if the change occurred
            if (lastPhoneState != newState) {
                switch (newState) {
                    //If new state is ringing
                    case TelephonyManager.CALL_STATE_RINGING:
                        callRinging = true;
                        callTime = new Date();
                        inCall = true;


                        // removeLockScreen clears locked, which lets the lock be rebuilt when the
                        // call ends.
                        if (locked) {
                            lockedDuringCall = true;
                            removeLockScreen(this.context);
                        }

                        break;

                    //If off hook, an incoming call was answered or an outgoing call was started
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //If previous state was ringing, an incoming call was answered
                        if (lastPhoneState == TelephonyManager.CALL_STATE_RINGING) {

                        } else {
                            callRinging = false;
                            callTime = new Date();
                            inCall = true;
                        }

                        break;

                    //If idle, a call has ended
                    default:
                        //If previous state was ringing, a ringing call has been hung up
                        if (lastPhoneState == TelephonyManager.CALL_STATE_RINGING) {
                            inCall = false;
                            if (lockedDuringCall) {
                                showLockScreen();
                                lockedDuringCall = false;
                            }
                            //If previous state was off hook, a call has ended
                        } else if (callRinging) {
                            inCall = false;
                            if (lockedDuringCall) {
                                showLockScreen();
                                lockedDuringCall = false;
                            }
                        } else {
                            inCall = false;
                        }
                        break;
                }
                // Updated only on a change and only after the switch, so every case can still
                // compare against the previous state.
                lastPhoneState = newState;
            }
        }
    }

    /**
     * Builds and attaches the overlay in one of two layouts, chosen by SCREEN_STYLE_KEY. Both
     * layouts pick a random phrase, save its id and wire listeners that receive this receiver. The
     * method does not check locked itself.
     */
    private void showLockScreen() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlay windows. Older
        // versions use TYPE_SYSTEM_ERROR.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_SHOW_WHEN_LOCKED lets the window appear over the system keyguard. With MATCH_PARENT
        // in both directions, the window covers the whole screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The style defaults to MODE_TWO when unset. Any value other than MODE_ONE takes the
        // second layout.
        if (AppPreferences.getPreferences(context).getInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_TWO) == PrefKeys.MODE_ONE) {
            lockView = View.inflate(context, R.layout.activity_lock_screen_mode_one, null);
            TextView wordText = lockView.findViewById(R.id.textEnglish);
            TextView meaningText = lockView.findViewById(R.id.textMeaning);

            currentPhrase = PhraseDatabaseHelper.getInstance(context).randomPhrase();
            // commit writes synchronously, so LockScreenService's notification, which reads
            // CURRENT_WORD_ID_KEY, shows this same phrase.
            AppPreferences.getPreferences(context).edit().putInt(PrefKeys.CURRENT_WORD_ID_KEY, currentPhrase.id).commit();

            wordText.setText(currentPhrase.english);
            meaningText.setText(currentPhrase.language);

            ImageView soundButton = lockView.findViewById(R.id.imageVolume);
            ImageView refreshButton = lockView.findViewById(R.id.imageNext);
            ImageView exitButton = lockView.findViewById(R.id.imageClose);

            // Mode one uses its own listener classes and adds an open-app button that the other
            // layout lacks.
            soundButton.setOnClickListener(new SoundTestListener(this));
            refreshButton.setOnClickListener(new WordRefreshListener(this, wordText, meaningText));
            exitButton.setOnClickListener(new ExitOrUnlockListener(this));

            Button openButton = lockView.findViewById(R.id.btnOpen);
            openButton.setOnClickListener(new OpenAppThenUnlockListener(this));

            SlideView slideView = lockView.findViewById(R.id.slideView);
            slideView.setOnFinishListener(new UnlockActionHandlerAlt(this));
        } else {
            lockView = View.inflate(context, R.layout.activity_lock_screen, null);
            DigitalClock clock = lockView.findViewById(R.id.dateTime);
            clock.setTypeface(Typeface.createFromAsset(context.getAssets(), "SanFrancisco.ttf"), Typeface.NORMAL);

            TextView wordText = lockView.findViewById(R.id.textEnglish);
            TextView meaningText = lockView.findViewById(R.id.textMeaning);

            currentPhrase = PhraseDatabaseHelper.getInstance(context).randomPhrase();
            // As in mode one, the phrase id is saved before the text is shown, so the notification
            // can match it.
            AppPreferences.getPreferences(context).edit().putInt(PrefKeys.CURRENT_WORD_ID_KEY, currentPhrase.id).commit();

            wordText.setText(currentPhrase.english);
            meaningText.setText(currentPhrase.language);

            ImageView soundButton = lockView.findViewById(R.id.imageVolume);
            ImageView refreshButton = lockView.findViewById(R.id.imageNext);
            ImageView exitButton = lockView.findViewById(R.id.imageClose);

            soundButton.setOnClickListener(new SoundPlayListener(this));
            refreshButton.setOnClickListener(new WordNextListener(this, wordText, meaningText));
            exitButton.setOnClickListener(new UnlockOrExitListener(this));

            SlideView slideView = lockView.findViewById(R.id.slideView);
            slideView.setOnFinishListener(new UnlockActionHandler(this));
        }

        //Hide navigation bar
        lockView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Ads are set up only when PRO_KEY is false, which is the default. An AdMob view from the
        // layout and a Facebook banner are both wired, each with a listener that receives this
        // receiver.
        if (!AppPreferences.getPreferences(context).getBoolean(PrefKeys.PRO_KEY, false)) {
            adContainer = lockView.findViewById(R.id.adContainer);
            adMobView = lockView.findViewById(R.id.adView);
            adMobView.setAdListener(new LockScreenViewCallback(this, context));

            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");

            // The Facebook banner is created in code with a 50-high banner size and placed in
            // banner_container before it loads.
            facebookAdView = new AdView(context, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

            facebookAdContainer = lockView.findViewById(R.id.banner_container);
            facebookAdContainer.addView(facebookAdView);

            facebookAdView.setAdListener(new LockScreenAdListener(this, context));

            facebookAdView.loadAd();
        }
        // The window is added only after all content is wired, and locked is set only once it is
        // up. setWallpaperBackground then runs on the attached view.
        windowManager.addView(lockView, layoutParams);
        // If addView throws, locked stays false, so the next screen-off tries again.
        locked = true;
        setWallpaperBackground();
    }

    /**
     * Returns a new animation on each call. The x offset moves from 0 to 10 pixels, and
     * CycleInterpolator(7) repeats that swing 7 times within 500 ms, about 71 ms per cycle, which
     * produces a horizontal shake.
     */
    public static TranslateAnimation createShakeAnimation() {
        TranslateAnimation shake = new TranslateAnimation(0,10,0,0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Being static, it works without a receiver instance. When a window is up, it detaches the
     * view immediately, clears the shared fields and locked, and sends a start command to
     * LockScreenService, whose onStartCommand re-posts its notification. If nothing is locked, if
     * either reference is null, or if removal throws, execution falls through to System.exit(0),
     * which ends the process.
     */
    public static void removeLockScreen(Context context) {
        if (locked) {
            try {
                if (windowManager != null && lockView != null) {
                    windowManager.removeViewImmediate(lockView);
                    windowManager = null;
                    lockView = null;

                    locked = false;

                    Intent serviceIntent = new Intent(context, LockScreenService.class);
                    context.getApplicationContext().startService(serviceIntent);
                    return;
                }
            } catch (Exception e) {
                // Nothing to do here
            }
        }
        System.exit(0);
        locked = false;
    }

    /**
     * Reads BACKGROUND_KEY, which defaults to "img_background_default". Any value other than
     * "default" is treated as a drawable resource name in this package. "default" means the system
     * wallpaper, with img_background_default used when the wallpaper cannot be read. Any other
     * exception is printed, and the background stays as the layout set it.
     */
    private void setWallpaperBackground() {
        try {
            RelativeLayout backgroundLayout = lockView.findViewById(R.id.backgroundImage);
            String path = AppPreferences.getPreferences(context).getString(PrefKeys.BACKGROUND_KEY, "img_background_default");
            if (!path.equals("default")) {
                // For example, the stored name "img_background_default" resolves through
                // getIdentifier to that drawable's id. A name with no matching drawable yields 0.
                backgroundLayout.setBackgroundResource(context.getResources().getIdentifier(path, "drawable", context.getPackageName()));
            } else {
                try {
                    Drawable wallpaperDrawable = WallpaperManager.getInstance(context).getDrawable();
                    // setBackground is used above API 18; setBackgroundDrawable is the older
                    // equivalent.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        backgroundLayout.setBackground(wallpaperDrawable);
                    } else {
                        backgroundLayout.setBackgroundDrawable(wallpaperDrawable);
                    }
                } catch (Exception e) {
                    backgroundLayout.setBackgroundResource(context.getResources().getIdentifier("img_background_default", "drawable", context.getPackageName()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the current overlay with the PIN layout, reusing the static windowManager and this
     * receiver's layoutParams. It therefore needs showLockScreen to have run on the same receiver
     * first. If the swap fails, the method returns before any key is wired. All ten digit keys,
     * the enter key and the delete key share one EditText.
     */
    public static void showPinPad(final LockScreenReceiver receiver) {
        try {
            windowManager.removeViewImmediate(lockView);
            // locked is cleared while no view is attached and set again only after the PIN view is
            // added, so a failed add leaves it false.
            locked = false;
            lockView = null;
            lockView = View.inflate(receiver.context, R.layout.activity_pin, null);
            windowManager.addView(lockView, receiver.layoutParams);
            locked = true;
        } catch (Exception e) {
            return;
        }
        // Runs after the swap, so the background is applied to the attached PIN view.
        receiver.setWallpaperBackground();

        final EditText editText = lockView.findViewById(R.id.editTextPin);

        Button num0 = lockView.findViewById(R.id.buttonZero);
        num0.setOnClickListener(new DigitKey0Listener(receiver, editText));

        Button num1 = lockView.findViewById(R.id.buttonOne);
        num1.setOnClickListener(new DigitKey1Listener(receiver, editText));

        Button num2 = lockView.findViewById(R.id.buttonTwo);
        num2.setOnClickListener(new DigitKey2Listener(receiver, editText));

        Button num3 = lockView.findViewById(R.id.buttonThree);
        num3.setOnClickListener(new DigitKey3Listener(receiver, editText));

        Button num4 = lockView.findViewById(R.id.buttonFour);
        num4.setOnClickListener(new DigitKey4Listener(receiver, editText));

        Button num5 = lockView.findViewById(R.id.buttonFive);
        num5.setOnClickListener(new DigitKey5Listener(receiver, editText));

        Button num6 = lockView.findViewById(R.id.buttonSix);
        num6.setOnClickListener(new DigitKey6Listener(receiver, editText));

        Button num7 = lockView.findViewById(R.id.buttonSeven);
        num7.setOnClickListener(new DigitKey7Listener(receiver, editText));

        Button num8 = lockView.findViewById(R.id.buttonEight);
        num8.setOnClickListener(new DigitKey8Listener(receiver, editText));

        Button num9 = lockView.findViewById(R.id.buttonNine);
        num9.setOnClickListener(new DigitKey9Listener(receiver, editText));

        Button btnEnter = lockView.findViewById(R.id.buttonEnter);
        btnEnter.setOnClickListener(new PasswordCheckListener(receiver, editText));

        Button deleteButton = lockView.findViewById(R.id.buttonDelete);
        deleteButton.setOnClickListener(new BackspaceListener(receiver, editText));
    }
}
