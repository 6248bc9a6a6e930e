// Stand-in for the ad service's banner view (AdView): a plain frame that shows an "Ad" label
// once loadAd is called; no network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Banner view used in layouts.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the banner: a single "Ad" label in place of any earlier one.
     */
    public void loadAd(AdRequest request) {
        // The request is ignored; the real AdView fetches an ad with it.
        TextView label = new TextView(getContext());
        label.setText("Ad");
        removeAllViews();
        addView(label);
    }
}
