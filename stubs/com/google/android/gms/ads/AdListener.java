// Stand-in for the ad service's listener (AdListener): callbacks of an interstitial ad, empty
// unless overridden.
package com.google.android.gms.ads;

/**
 * Told about an interstitial ad. Both callbacks do nothing unless overridden.
 */
public class AdListener {

    /**
     * The ad was shown and closed.
     */
    public void onAdClosed() {
    }

    /**
     * Loading an ad failed with the given error code.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
