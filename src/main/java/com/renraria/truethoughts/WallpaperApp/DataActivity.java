package com.renraria.truethoughts.WallpaperApp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the page transformer of the image pager.
 */
public class DataActivity {

    /**
     * Fades and shrinks a page as it moves away from the centre.
     */
    public static class Transformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Clamped at 1, so pages further out look like direct neighbours. Position -0.5 gives
            // alpha 0.75 and scale 0.875. At ±1 and beyond, alpha is 0.5 and scale 0.75.
            float distance = Math.min(1f, Math.abs(position));
            page.setAlpha(1f - distance / 2);
            page.setScaleX(1f - distance / 4);
            page.setScaleY(1f - distance / 4);
        }
    }
}
