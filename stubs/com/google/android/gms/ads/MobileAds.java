// Stand-in for the ad service's start-up call (MobileAds): there is no ad network here, so
// initializing does nothing.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Entry point of the ad service.
 */
public class MobileAds {

    /**
     * Does nothing and keeps nothing: the stand-in needs no set-up.
     */
    public static void initialize(Context context, String appId) {
    }
}
