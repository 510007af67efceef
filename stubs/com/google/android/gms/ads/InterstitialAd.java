// Stand-in for the AdMob interstitial: a load succeeds at once; show() puts a blank full-screen
// placeholder up; a tap on it reports a click and closes it, and its close, by a tap or Back, is
// reported. Nothing is fetched.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import unnamed.AdEventListener;
import unnamed.BannerRequest;

public class InterstitialAd {
    public AdEventListener adListener;
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(BannerRequest request) {
        adListener.onAdLoaded();
    }

    public void show() {
        adListener.onAdOpened();
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setOnClickListener(v -> {
            dialog.dismiss();
            adListener.onAdClicked();
        });
        dialog.setOnDismissListener(d -> adListener.onAdClosed());
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
