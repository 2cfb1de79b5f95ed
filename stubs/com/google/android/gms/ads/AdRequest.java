/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads): ads are not rebuilt and no ad
 * network is reachable here, so nothing ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Ignores the id, which the SDK would mark as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
