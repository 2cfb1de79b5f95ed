/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads): ads are not rebuilt and no ad
 * network is reachable here, so nothing ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
