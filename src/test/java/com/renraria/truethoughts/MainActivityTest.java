/*
 * Drives MainActivity and the fragments on its three tabs under Robolectric. The helpers share one
 * pattern: act, drain the main looper, then read the result, because page fragments, list rows and
 * started intents only appear after queued work runs. Each test starts with fresh app state, so
 * the first start opens the intro in every test. The language and popular tests therefore pop that
 * intent before the one they check.
 */
package com.renraria.truethoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.renraria.truethoughts.AppIntro.IntroActivity;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.Fragments.CategoryFragEng;
import com.renraria.truethoughts.Fragments.CategoryFragment;
import com.renraria.truethoughts.Fragments.PopularFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String nextStarted(android.app.Activity activity) {
        // Pops the oldest recorded started intent and returns its target class. It throws if
        // nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static RecyclerView page(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Selecting the page makes the pager create it and its neighbours, and idling lets their
        // views inflate.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position).getView().findViewById(R.id.recyclerView);
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first makes sure the row is bound, since the list only has holders for
        // positions it has laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void firstStartOpensTheIntroOnceAndTheMenuOpensTheOtherScreens() {
        MainActivity first = start();
        assertEquals(IntroActivity.class.getName(), nextStarted(first));
        // The second start in the same test sees the flag the first one wrote, so no intro opens.
        MainActivity activity = start();
        assertNull(shadowOf(activity).getNextStartedActivity());

        FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        assertEquals(3, tabs.getCount());
        // Moving to the last page ensures all three pages exist before getPage is asked for each.
        page(activity, 2);
        assertTrue(tabs.getPage(0) instanceof CategoryFragment);
        assertTrue(tabs.getPage(1) instanceof CategoryFragEng);
        assertTrue(tabs.getPage(2) instanceof PopularFragment);

        shadowOf(activity).clickMenuItem(R.id.action_images);
        assertEquals(ImageActivity.class.getName(), nextStarted(activity));
        shadowOf(activity).clickMenuItem(R.id.action_write);
        assertEquals(EditTextActivity.class.getName(), nextStarted(activity));
        shadowOf(activity).clickMenuItem(R.id.action_contact);
        assertEquals(DevelopersActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void aHindiCategoryTapOpensItsThoughtsInHindi() {
        MainActivity activity = start();
        shadowOf(activity).getNextStartedActivity();
        RecyclerView hindi = page(activity, 0);
        // The Hindi tab lists nine categories, and index 8 is the last one.
        assertEquals(9, hindi.getAdapter().getItemCount());
        row(hindi, 8).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), intent.getComponent().getClassName());
        // catlang tells TextActivity the language. ThoughtName is the category text exactly as
        // stored, spacing included.
        assertEquals("hindi", intent.getStringExtra("catlang"));
        assertEquals("Good Night  Thoughts", intent.getStringExtra("ThoughtName"));
    }

    @Test
    public void anEnglishCategoryTapOpensItsThoughtsInEnglish() {
        MainActivity activity = start();
        shadowOf(activity).getNextStartedActivity();
        RecyclerView english = page(activity, 1);
        assertEquals(8, english.getAdapter().getItemCount());
        Fragment page = ((FragmentPagerItemAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter()).getPage(1);
        // Detaching and re-attaching rebuilds the page's view. The count must stay 8, so reloading
        // does not add rows twice.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        english = page.getView().findViewById(R.id.recyclerView);
        assertEquals(8, english.getAdapter().getItemCount());
        row(english, 2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("english", intent.getStringExtra("catlang"));
        // The expected name keeps its trailing space as stored.
        assertEquals("Positive Attitude Thoughts ", intent.getStringExtra("ThoughtName"));
    }

    @Test
    public void thePopularListLikesSharesCopiesAndEdits() {
        MainActivity activity = start();
        shadowOf(activity).getNextStartedActivity();
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView popular = page(activity, 2);
        Cursor rows = new SQLAssetsHelper(context).getReadableDatabase().rawQuery("select * from TrueThoughts", null);
        // The popular list must show one row for each row of the TrueThoughts table.
        assertEquals(rows.getCount(), popular.getAdapter().getItemCount());
        View row = row(popular, 1);
        String quote = ((android.widget.TextView) row.findViewById(R.id.textView)).getText().toString();

        // The first like shows the favourite toast. After a second like, LiveThoughts must still
        // hold one row, with the quote in its attitude column.
        row.findViewById(R.id.sparkBtn).performClick();
        assertEquals("Added to favorite Section. ", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.sparkBtn).performClick();
        Cursor likes = new SQLAssetsHelper(context).getReadableDatabase().rawQuery("select Likes, attitude from LiveThoughts", null);
        assertEquals(1, likes.getCount());
        likes.moveToFirst();
        assertEquals(quote, likes.getString(1));
        row.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must start with the quote wrapped in asterisks.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("*" + quote + "*"));

        row.findViewById(R.id.editBtn).performClick();
        // Edit hands the row's quote to the editor screen through the QUOTE extra.
        assertEquals(quote, shadowOf(activity).getNextStartedActivity().getStringExtra(EditTextActivity.QUOTE));
        row.findViewById(R.id.shareBtn).performClick();
        // Share starts a chooser, and the text in its inner intent must contain the quote.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(quote));

        // With activity checking on, starting an intent that no installed activity handles throws.
        // The messaging-app share must therefore end in the not-installed toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        row.findViewById(R.id.wpShare).performClick();
        assertEquals("Whatsapp Not Installed. Try Again.", ShadowToast.getTextOfLatestToast());
    }
}
