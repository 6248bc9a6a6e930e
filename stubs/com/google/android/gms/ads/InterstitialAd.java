// Stand-in for the ad service's full-screen ad (InterstitialAd): no ad network, so a requested ad
// arrives a moment later when the device has a network and fails to load when it has none, and
// showing a loaded ad uses it up and reports it shown and closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Asks for an ad. The answer is posted on the main looper: with an active network the ad is
     * loaded; without one the listener set by then hears onAdFailedToLoad with the network error
     * code, 2.
     */
    public void loadAd(AdRequest request) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    // Success tells the listener nothing, where the real ad calls onAdLoaded;
                    // callers must poll isLoaded.
                    loaded = true;
                } else if (listener != null) {
                    listener.onAdFailedToLoad(2);
                }
            }
        });
    }

    /**
     * Whether an ad is loaded and not yet shown.
     */
    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which uses it up. The listener set at that later time is told through
     * onAdClosed() that the ad was shown and closed; this is posted on the main looper, so a
     * listener set right after show() still hears it. Without a loaded ad nothing happens.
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
                    // Comes right after show with no onAdOpened first, where the real ad closes
                    // only when the user dismisses it.
                    listener.onAdClosed();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
