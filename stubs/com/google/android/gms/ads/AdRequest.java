// Stand-in for the ad service's request (AdRequest): a plain request object with no targeting.
package com.google.android.gms.ads;

/**
 * A request for one ad, passed to AdView.loadAd and InterstitialAd.loadAd.
 */
public class AdRequest {

    /**
     * Builds an AdRequest.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
