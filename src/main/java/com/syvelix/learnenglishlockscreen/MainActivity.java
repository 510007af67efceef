/*
 * Builds the settings screen from the default shared preferences and wires each control to a
 * listener object that is handed this activity. onCreate restores the saved switches, style and
 * language, starts LockScreenService when locking is on, then starts Checkout and loads the
 * inventory. The tests show that an unowned "remove_ad" leads to the setShowAds state and an owned
 * one to the setRemoveAdPurchase state. The static helpers take the activity as a parameter so
 * that listeners outside this package can drive it. The public fields are the state those
 * listeners and helpers share.
 */
package com.syvelix.learnenglishlockscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenService;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.ProductTypes;

import unnamed.AdViewHierarchyListener;
import unnamed.BackgroundSettingAdListener;
import unnamed.BackgroundSettingClickListener;
import unnamed.BannerAdListener;
import unnamed.BannerRequestBuilder;
import unnamed.BaseActivityListener;
import unnamed.BrowserOpenClickListener;
import unnamed.ImageViewHierarchyListener;
import unnamed.LanguageClickListener;
import unnamed.LaunchChineseAppListener;
import unnamed.LaunchJapaneseAppListener;
import unnamed.LaunchKhmerEnglishAppListener;
import unnamed.LaunchLearnEnglishListener;
import unnamed.LaunchLearnKoreanEnglishListener;
import unnamed.LaunchLearnThaiEnglishListener;
import unnamed.LaunchTiengAnhAppListener;
import unnamed.LockScreenToggleListener;
import unnamed.NativeAdCallback;
import unnamed.OpenChangePasswordListener;
import unnamed.OverlayPermissionClickListener;
import unnamed.PasswordLockToggleListener;
import unnamed.PrefKeys;
import unnamed.PurchaseInventoryCallback;
import unnamed.PurchaseRequestListener;
import unnamed.SecuritySettingsClickListener;
import unnamed.StartLockBroadcastRunnable;
import unnamed.ThemeRadioListener;
import unnamed.UnifiedAdLoadedListener;

/**
 * The settings screen: lock and password switches, lock screen style, background, language, the
 * other apps, and the ads with the purchase that removes them.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The same default preferences that AppPreferences returns, so values written here and by the
     * listeners are seen by the other screens and by the service.
     */
    public SharedPreferences preferences;
    /**
     * Public so the toggle listener can set the switch back to off; the tests show it does this
     * when overlay permission is missing.
     */
    public Switch lockScreenSwitch;
    /**
     * ThemeRadioListener swaps this preview to match the chosen style.
     */
    public ImageView previewImage;
    /**
     * Holds the remove-ads offer; it is hidden once the purchase is owned.
     */
    public LinearLayout purchaseLayout;
    /**
     * Each requestInterstitialAd call replaces this with a fresh instance. While it is null, the
     * background button opens the list directly without showing an ad.
     */
    public InterstitialAd interstitialAd;

    /**
     * Stays null until setShowAds runs. getNativeAd exposes it to the Facebook ad callbacks.
     */
    private NativeAd nativeAd;
    /**
     * Started in onCreate; startRemoveAdPurchase needs it to be running.
     */
    private ActivityCheckout checkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        lockScreenSwitch = (Switch) findViewById(R.id.lockScreenSwitch);
        // Defaults to true, so on a fresh install the lock is on and the service starts.
        lockScreenSwitch.setChecked(preferences.getBoolean(PrefKeys.TURN_LOCK_ON_KEY, true));
        // The listener is attached after setChecked, so restoring the saved state does not run the
        // toggle logic or its permission check.
        lockScreenSwitch.setOnCheckedChangeListener(new LockScreenToggleListener(this));
        // This runs on every create while locking is on. Starting a service that is already
        // running only delivers another start command to it.
        if (lockScreenSwitch.isChecked()) {
            getApplicationContext().startService(new Intent(getApplicationContext(), LockScreenService.class));
        }

        Switch passwordSwitch = (Switch) findViewById(R.id.passwordSwitch);
        // Defaults to false: no password lock until the user enables it.
        passwordSwitch.setChecked(preferences.getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false));
        passwordSwitch.setOnCheckedChangeListener(new PasswordLockToggleListener(this));

        previewImage = (ImageView) findViewById(R.id.previewImage);
        RadioGroup styleGroup = (RadioGroup) findViewById(R.id.modeRadioGroup);
        // The listener is attached before check(), so the restored choice also passes through it
        // and the preview matches the saved style.
        styleGroup.setOnCheckedChangeListener(new ThemeRadioListener(this));
        // Any stored value other than MODE_ONE selects the second radio. A missing key also
        // selects it, because the default is MODE_TWO.
        styleGroup.check(preferences.getInt(PrefKeys.SCREEN_STYLE_KEY, PrefKeys.MODE_TWO) == PrefKeys.MODE_ONE
                ? R.id.modeRadio1 : R.id.modeRadio2);

        Button languageButton = (Button) findViewById(R.id.languageBtn);
        // Shows this label until LanguageActivity stores a chosen language name.
        languageButton.setText(preferences.getString(PrefKeys.LANGUAGE_NAME_KEY, "Tiếng Việt"));
        languageButton.setOnClickListener(new LanguageClickListener(this));

        findViewById(R.id.changePassBtn).setOnClickListener(new OpenChangePasswordListener(this));
        findViewById(R.id.backgroundBtn).setOnClickListener(new BackgroundSettingClickListener(this));
        findViewById(R.id.securityBtn).setOnClickListener(new SecuritySettingsClickListener(this));
        findViewById(R.id.browserBtn).setOnClickListener(new BrowserOpenClickListener(this));
        findViewById(R.id.learnEnglishBtn).setOnClickListener(new LaunchLearnEnglishListener(this));
        findViewById(R.id.koreanEnglishBtn).setOnClickListener(new LaunchLearnKoreanEnglishListener(this));
        findViewById(R.id.thaiEnglishBtn).setOnClickListener(new LaunchLearnThaiEnglishListener(this));
        findViewById(R.id.chineseAppBtn).setOnClickListener(new LaunchChineseAppListener(this));
        findViewById(R.id.japaneseAppBtn).setOnClickListener(new LaunchJapaneseAppListener(this));
        findViewById(R.id.khmerEnglishBtn).setOnClickListener(new LaunchKhmerEnglishAppListener(this));
        findViewById(R.id.tiengAnhBtn).setOnClickListener(new LaunchTiengAnhAppListener(this));

        purchaseLayout = (LinearLayout) findViewById(R.id.purchaseLayout);
        findViewById(R.id.removeAdBtn).setOnClickListener(new OverlayPermissionClickListener(this));

        // Uses the single Billing created in MyApplication, so every checkout shares one
        // connection.
        checkout = new ActivityCheckout(this, ((MyApplication) getApplication()).getBilling());
        // start() must come before loadInventory and before any purchase flow on this checkout.
        checkout.start();
        checkout.loadInventory(new PurchaseInventoryCallback(this, (byte) 0));
    }

    /**
     * Sends START_LOCK once LockScreenService has had time to register its receiver.
     */
    public void scheduleLockScreenRestart() {
        // The broadcast is posted 1000 ms later on the main thread. The tests confirm that
        // START_LOCK is sent only after that second passes.
        new Handler(Looper.getMainLooper()).postDelayed(new StartLockBroadcastRunnable(this), 1000);
    }

    /**
     * A new instance is built every time, because a shown interstitial is not reused. The tests
     * see a different object after the ad closes.
     */
    public static void requestInterstitialAd(MainActivity activity) {
        activity.interstitialAd = new InterstitialAd(activity);
        // On close, this listener opens the background list and requests the next ad.
        activity.interstitialAd.setAdListener(new BackgroundSettingAdListener(activity));
        activity.interstitialAd.loadAd(new BannerRequestBuilder().build());
    }

    /** The Facebook native ad failed: the AdMob native takes its place. */
    public static void onNativeAdFailed(MainActivity activity) {
        // Fallback path: an AdMob unified native ad goes to UnifiedAdLoadedListener, and the tests
        // show it ends up as the one child of nativeAdLayout.
        new AdLoader(activity, "YOUR_ADMOB_NATIVE_ID", new UnifiedAdLoadedListener(activity),
                new BaseActivityListener(activity)).loadAd(new BannerRequestBuilder().build());
    }

    public static NativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    /** Puts the loaded Facebook native ad into its container. */
    public static void inflateAd(MainActivity activity, NativeAd ad) {
        // The hierarchy listeners are set before any view is added, so they see the additions
        // below.
        LinearLayout container = (LinearLayout) activity.findViewById(R.id.nativeAdContainer);
        container.setOnHierarchyChangeListener(new AdViewHierarchyListener(activity));
        LinearLayout adView = new LinearLayout(activity);
        adView.setOnHierarchyChangeListener(new ImageViewHierarchyListener(activity));
        // Clearing first keeps exactly one ad view in the container, even if an ad loads more than
        // once.
        container.removeAllViews();
        container.addView(adView);
        ImageView media = new ImageView(activity);
        media.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        // A light-grey media placeholder that fills the width and is 300 pixels tall.
        adView.addView(media, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300));
        // The whole ad layout becomes the clickable area of the Facebook ad.
        ad.registerViewForInteraction(adView);
    }

    public static void inflateAdmobAd(MainActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        adView.setNativeAd(ad);
    }

    public static void startRemoveAdPurchase(MainActivity activity) {
        // "remove_ad" is the same product id that the inventory check looks for.
        activity.checkout.startPurchaseFlow(ProductTypes.IN_APP, "remove_ad", null,
                new PurchaseRequestListener(activity, (byte) 0));
    }

    /** "remove_ad" is owned: the app is pro and shows no ads. */
    public static void setRemoveAdPurchase(MainActivity activity) {
        // commit() writes synchronously, so the pro flag is stored before the views are hidden and
        // before any other component reads it.
        activity.preferences.edit().putBoolean(PrefKeys.PRO_KEY, true).commit();
        activity.findViewById(R.id.adView).setVisibility(View.GONE);
        activity.findViewById(R.id.nativeAdContainer).setVisibility(View.GONE);
        activity.findViewById(R.id.nativeAdLayout).setVisibility(View.GONE);
        activity.purchaseLayout.setVisibility(View.GONE);
    }

    /** "remove_ad" is not owned: the banner, the native ad and the interstitial load. */
    public static void setShowAds(MainActivity activity) {
        // Writes false explicitly, so a pro flag left from an earlier run is cleared when the
        // product is no longer owned.
        activity.preferences.edit().putBoolean(PrefKeys.PRO_KEY, false).commit();
        AdView banner = (AdView) activity.findViewById(R.id.adView);
        // The listener is attached before loadAd so that no load callback is missed.
        banner.setAdListener(new BannerAdListener(activity));
        banner.loadAd(new BannerRequestBuilder().build());

        activity.nativeAd = new NativeAd(activity, "YOUR_NATIVE_PLACEMENT_ID");
        activity.nativeAd.setAdListener(new NativeAdCallback(activity));
        activity.nativeAd.loadAd();

        // Preloads the interstitial so the background button can show it right away.
        requestInterstitialAd(activity);
    }
}
