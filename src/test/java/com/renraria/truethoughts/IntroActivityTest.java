/*
 * Tests the intro's buttons, found by their labels. SKIP only finishes the intro. Two NEXT clicks
 * reach the last slide, where NEXT is hidden and DONE opens MainActivity and finishes.
 */
package com.renraria.truethoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renraria.truethoughts.AppIntro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Depth-first search of the view tree for a Button whose text equals the label exactly, case
     * included. It returns null when none matches, and a later performClick on that null throws.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static IntroActivity start() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Idling lets the intro's slides and buttons finish setting up before a test clicks them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void skipOnlyFinishesAndDoneOnTheLastSlideOpensMain() {
        IntroActivity skipped = start();
        button(skipped.getWindow().getDecorView(), "SKIP").performClick();
        assertTrue(skipped.isFinishing());
        assertNull(shadowOf(skipped).getNextStartedActivity());

        IntroActivity intro = start();
        View screen = intro.getWindow().getDecorView();
        Button next = button(screen, "NEXT");
        next.performClick();
        // Each NEXT click is followed by idling so the slide change settles before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, next.getVisibility());
        button(screen, "DONE").performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
