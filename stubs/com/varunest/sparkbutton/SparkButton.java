/*
 * Stand-in for the SparkButton library (com.varunest.sparkbutton), which no registry here
 * serves: an image button that flips between two states on each tap, drawn as a grey or a red
 * dot, and plays a short pulse.
 */
package com.varunest.sparkbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SparkButton extends ImageView {

    private static final long ANIMATION_MILLIS = 300;
    private boolean checked;
    private float animationSpeed = 1f;
    private SparkEventListener listener;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        showState();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checked = !checked;
                showState();
                if (listener != null) {
                    listener.onEvent(SparkButton.this, checked);
                }
            }
        });
    }

    public void setAnimationSpeed(float animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    public void playAnimation() {
        final boolean state = checked;
        if (listener != null) {
            listener.onEventAnimationStart(this, state);
        }
        animate().cancel();
        setScaleX(0.6f);
        setScaleY(0.6f);
        animate().scaleX(1f).scaleY(1f).setDuration((long) (ANIMATION_MILLIS / animationSpeed)).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onEventAnimationEnd(SparkButton.this, state);
                }
            }
        });
    }

    private void showState() {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // The state is drawn as a plain red or grey dot, where SparkButton shows its own active
        // and inactive images.
        dot.setColor(checked ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x9E, 0x9E, 0x9E));
        setImageDrawable(dot);
    }
}
