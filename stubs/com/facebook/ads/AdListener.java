/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ads are not rebuilt and no
 * ad network is reachable here, so nothing ever loads.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
