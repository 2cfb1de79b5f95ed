/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads): ads are not rebuilt and no ad
 * network is reachable here, so nothing ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false, so show is never reached by callers that check it.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
