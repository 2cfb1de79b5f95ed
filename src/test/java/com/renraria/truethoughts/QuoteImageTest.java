/*
 * Covers the write-a-quote flow end to end: EditTextActivity collects the text, EditActivity saves
 * the card as a JPEG, and DetailViewActivity shows, rates and shares the saved file. savedQuote
 * runs the save step with a fixed quote and returns the intent it started, so the later tests work
 * on a file the save really wrote. Native graphics are on so the card actually renders and
 * encodes.
 */
package com.renraria.truethoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteImageTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void writeAQuoteWarnsWhenEmptyAndPicksFromTheSheet() {
        EditTextActivity activity = Robolectric.buildActivity(EditTextActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.doneBtn).performClick();
        assertEquals("Enter Your Quote", ShadowToast.getTextOfLatestToast());
        // An empty quote must only warn, and no screen opens.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        activity.findViewById(R.id.selectQuotes).performClick();
        // Idling for a second lets the sheet animation settle before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, activity.behavior.getState());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int rows = list.getAdapter().getItemCount();
        assertEquals(4, rows);
        // Refreshing must reload to the same count rather than appending.
        activity.onRefresh();
        idle();
        assertEquals(rows, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        String quote = activity.mdata.get(2).getText();
        // Tapping a row copies that quote's text into the input field.
        assertEquals(quote, ((EditText) activity.findViewById(R.id.editText)).getText().toString());

        activity.findViewById(R.id.doneBtn).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(quote, edit.getStringExtra(EditTextActivity.QUOTE));
        // Done passes the quote on to EditActivity and finishes this screen.
        assertTrue(activity.isFinishing());
    }

    static Intent savedQuote() {
        Intent quote = new Intent().putExtra(EditTextActivity.QUOTE, "Work done well speaks for itself.");
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, quote).setup().get();
        editor.findViewById(R.id.saveBtn).performClick();
        // Returns the intent that Save started, which carries the saved path in fileName.
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void savingTheQuoteWritesTheCardAsAJpegAndOpensIt() throws Exception {
        Intent detail = savedQuote();
        assertEquals(DetailViewActivity.class.getName(), detail.getComponent().getClassName());
        File file = new File(detail.getStringExtra("fileName"));
        assertEquals("TrueThoughts", file.getParentFile().getName());
        try (FileInputStream in = new FileInputStream(file)) {
            // A JPEG file begins with the bytes FF D8, so this checks the file's format rather
            // than its name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }

    @Test
    public void theSavedImageIsShownRatedAndShared() {
        Intent detail = savedQuote();
        File file = new File(detail.getStringExtra("fileName"));
        DetailViewActivity activity = Robolectric.buildActivity(DetailViewActivity.class, detail).setup().get();
        idle();
        // The saved file must load into the image view.
        assertNotNull(((ImageView) activity.findViewById(R.id.imageView)).getDrawable());
        assertEquals(0xFF2E7D32, ((CardView) activity.findViewById(R.id.wp)).getCardBackgroundColor().getDefaultColor());
        // showedToast searches every toast shown, since a later toast would hide this one from
        // getTextOfLatestToast.
        assertTrue(ShadowToast.showedToast("Show Your Love by sharing With Your Loved Ones!"));
        // The rating dialog's button must open the store page for this package.
        ShadowDialog.getLatestDialog().findViewById(R.id.rateButton).performClick();
        assertEquals(Uri.parse("market://details?id=com.renraria.truethoughts"), shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = FileProvider.getUriForFile(activity, "com.renraria.truethoughts.provider", file);
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share must grant read access on the FileProvider URI so the receiving app can open
        // the file.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        activity.findViewById(R.id.wp).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        // Tapping the card sends the same URI straight to one named messaging package instead of a
        // chooser.
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(image, whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        // Now that unresolved starts fail, both app-specific shares must report that the app is
        // not installed.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.wp).performClick();
        assertEquals("Whatsapp Not Installed. Try Again.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.insta).performClick();
        assertTrue(ShadowToast.showedToast("Instagram Not Installed. Try Again."));
    }

    @Test
    public void aMissingImageSaysFileNotFound() {
        Intent intent = new Intent().putExtra("fileName", "/nowhere/missing.jpg");
        Robolectric.buildActivity(DetailViewActivity.class, intent).setup();
        // A path that does not exist must show the not-found toast.
        assertEquals("File not Found", ShadowToast.getTextOfLatestToast());
    }
}
