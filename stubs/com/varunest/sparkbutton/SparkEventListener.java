/*
 * Stand-in for the SparkButton library's listener (com.varunest.sparkbutton), which no registry
 * here serves: the calls the app makes.
 */
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);

    void onEventAnimationEnd(ImageView button, boolean buttonState);
}
