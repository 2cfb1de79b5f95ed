/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ads are not rebuilt and no
 * ad network is reachable here, so nothing ever loads.
 */
package com.facebook.ads;

public class AdError {
}
