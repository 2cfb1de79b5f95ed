/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ads are not rebuilt and no
 * ad network is reachable here, so nothing ever loads.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * Always false here; in the SDK it turns true once an ad loads.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
