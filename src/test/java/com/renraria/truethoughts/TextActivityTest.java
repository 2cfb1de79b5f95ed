/*
 * Robolectric tests drive TextActivity, opened with a language and a category extra, and check its
 * quote list mdata, the swipe deck of cards, the clipboard copy, the edit, share and home actions,
 * and the toasts shown once the deck is empty. The helpers are shared by every test: open builds
 * the activity and runs it through its full start, settle runs the main looper for one second so
 * card animations and posted tasks finish, and topCard reads the text of the card on top of the
 * deck.
 */
package com.renraria.truethoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    static TextActivity open(String language, String category) {
        Intent intent = new Intent().putExtra("catlang", language).putExtra("ThoughtName", category);
        return Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static String topCard(TextActivity activity) {
        ViewGroup deck = activity.findViewById(R.id.swipe_deck);
        // The deck adds its cards from the lowest to the top one, so the last child is the card on
        // top; on an empty deck getChildAt gets index -1 and returns null, so this line throws.
        View card = deck.getChildAt(deck.getChildCount() - 1);
        return ((android.widget.TextView) card.findViewById(R.id.statusTextView)).getText().toString();
    }

    @Test
    public void readsTheLanguagesDatabaseAndAddsExtrasOnlyToOtherCategories() {
        // The category strings keep their exact spacing, trailing and double spaces included, and
        // the English and Hindi lookups use them differently.
        TextActivity english = open("english", "True Thoughts ");
        assertEquals(4, english.mdata.size());
        // The pattern [ -~]+ matches only printable ASCII, so the first English quote must contain
        // no non-ASCII characters.
        assertTrue(english.mdata.get(0).getText().matches("[ -~]+"));
        TextActivity hindi = open("hindi", "True Thoughts");
        assertEquals(4, hindi.mdata.size());
        assertTrue(hindi.mdata.get(0).getText().matches(".*[\u0900-\u097F].*"));
        assertEquals(3, open("hindi", "Good Night  Thoughts").mdata.size());
        // The test expects 45 entries, written as the sum 3 + 4 + 38. By the test's name, only
        // categories other than True Thoughts get extra entries, which is why True Thoughts stays
        // at 4 above.
        assertEquals(3 + 4 + 38, open("english", "Confidence Thoughts ").mdata.size());
    }

    @Test
    public void viewSwipesLeftARightSwipeCopiesAndEditAndShareTakeTheNextCard() {
        TextActivity activity = open("hindi", "Love Thoughts");
        // The action bar title is the category extra as passed in.
        assertEquals("Love Thoughts", activity.getTitle().toString());
        assertEquals(activity.mdata.get(0).getText(), topCard(activity));
        // Clicking viewCards throws the top card off, which shows the edit button and brings item
        // 1 to the top.
        activity.findViewById(R.id.viewCards).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit).getVisibility());
        assertEquals(activity.mdata.get(1).getText(), topCard(activity));

        ViewGroup deck = activity.findViewById(R.id.swipe_deck);
        View card = deck.getChildAt(deck.getChildCount() - 1);
        // All three events share one timestamp because the deck reads only raw x positions. A drag
        // of half the deck's width passes its one-third threshold, so on release the card is
        // thrown to the right.
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10 + deck.getWidth() / 2f, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10 + deck.getWidth() / 2f, 10, 0));
        settle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The right swipe copies the card it threw off, which is item 1.
        assertEquals(activity.mdata.get(1).getText(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // After two swipes item 2 is on top, and the edit intent carries its text under
        // EditTextActivity.QUOTE while starting EditActivity.
        assertEquals(activity.mdata.get(2).getText(), edit.getStringExtra(EditTextActivity.QUOTE));
        activity.findViewById(R.id.share).performClick();
        // The started intent wraps the share intent in EXTRA_INTENT, so the text is read from the
        // inner intent. It must begin with the quote between asterisks.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("*" + activity.mdata.get(2).getText() + "*"));

        // Up navigation starts MainActivity and finishes this activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheLastCardEditAndShareOnlyAskToViewSome() {
        TextActivity activity = open("hindi", "Good Night  Thoughts");
        // One viewCards click per entry throws every card off and leaves the deck empty.
        for (int i = 0; i < activity.mdata.size(); i++) {
            activity.findViewById(R.id.viewCards).performClick();
            settle();
        }
        activity.findViewById(R.id.edit).performClick();
        assertEquals("Please View Some Wishes & edit it", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.share).performClick();
        assertEquals("Please View Some Wishes & share it", ShadowToast.getTextOfLatestToast());
        // With no cards left, neither action starts an activity; only the toasts appear.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void opensOnADeviceWithoutMobileNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the mobile network info checks that the activity still opens and loads all its
        // quotes without it.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        assertEquals(4, open("english", "True Thoughts ").mdata.size());
    }
}
