/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ads are not rebuilt and no
 * ad network is reachable here, so nothing ever loads.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner, no taller than nothing since no ad ever loads. loadAd reports onError to the listener, posted to the main thread so that a
 * listener set right after loadAd hears it.
 */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    /**
     * Always fails, where the SDK would request an ad.
     */
    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdView.this, new AdError());
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
