/*
 * Reacts to a com.facebook.ads banner on the lock screen. On an error it falls back to the
 * receiver's adMobView, loading a BannerRequest built with two test devices, and hides the
 * Facebook container; on load it shows that container. A click while the screen is locked raises
 * the PIN pad when a password is on and stored, and otherwise removes the lock screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.syvelix.learnenglishlockscreen.lockscreen.LockScreenReceiver;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class LockScreenAdListener implements AdListener {
   
   final LockScreenReceiver receiver;
  
   final Context context;
   
     public LockScreenAdListener(LockScreenReceiver receiver,Context context) {
      super(); this.receiver = receiver;
      this.context = context;
	   
        }

            @Override
            public final void onError (Ad ad, AdError error) {
                // Ad error callback
                BannerRequest request = new BannerRequestBuilder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("85B596B6C7EA9CBE59AF5AF77E4ECA4C")
                        .build();
                // The same fallback request is loaded whatever the error was, and the Facebook
                // container is hidden only after that load has been started.
                receiver.adMobView.loadAd(request);
                receiver.facebookAdContainer.setVisibility(View.GONE);
            }

            @Override
            public final void onAdLoaded(Ad ad) {
                // Ad loaded callback
                receiver.facebookAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdClicked(Ad ad) {
                // Ad clicked callback
                if (LockScreenReceiver.locked) {
                    // Runs only while LockScreenReceiver.locked is set, so clicks after unlocking
                    // are ignored; unsaved settings read as false and empty, which leads to direct
                    // removal.
                    if (AppPreferences.getPreferences(context).getBoolean(PrefKeys.TURN_PASSWORD_ON_KEY, false) &&
                            !AppPreferences.getPreferences(context).getString(PrefKeys.PASSWORD_KEY, "").isEmpty()) {
                        LockScreenReceiver.showPinPad(receiver);
                    } else {
                        LockScreenReceiver.removeLockScreen(context);
                    }
                }
            }

            /**
             * Impressions need no reaction; the empty body only satisfies the AdListener
             * interface.
             */
            @Override
            public final void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        }
