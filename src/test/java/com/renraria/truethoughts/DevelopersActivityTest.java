/*
 * Checks the about button on DevelopersActivity. It must start a chooser, and the intent inside
 * must be a mail intent of type message/rfc822 addressed only to the one support address.
 */
package com.renraria.truethoughts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DevelopersActivityTest {

    @Test
    public void theButtonOpensAnEmailChooserToSupport() {
        DevelopersActivity activity = Robolectric.buildActivity(DevelopersActivity.class).setup().get();
        activity.findViewById(R.id.aboutBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in its EXTRA_INTENT extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
