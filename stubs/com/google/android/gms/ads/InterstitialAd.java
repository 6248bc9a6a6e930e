// Stand-in for the ad service's full-screen ad (InterstitialAd): no network, so loading succeeds
// at once, and showing a loaded ad uses it up and reports it shown and closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad that is loaded, then shown once.
 */
public class InterstitialAd {
    // Kept but not used: there is no ad network to ask.
    private String adUnitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads an ad. There is no network to wait for, so the ad is loaded at once.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /**
     * Whether an ad is loaded and not yet shown.
     */
    public boolean a() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which uses it up. The listener set at that later time is told through
     * a() that the ad was shown and closed; this is posted on the main looper, so a listener set
     * right after show() still hears it. Without a loaded ad nothing happens.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
