/*
 * Exercises the status-image screens under Robolectric: ImageActivity's tabbed grids and the
 * ImageViewActivity pager with its share and set-as buttons. Images are small single-colour PNGs
 * in a temporary folder, referenced by file URIs, so the viewer reads local files. Background work
 * is forced to run inline so that each click has finished before the assertions. The tests check
 * which intents are started and how many files land in Pictures/TrueThoughts/Images.
 */
package com.renraria.truethoughts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.renraria.truethoughts.data.Data;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Native graphics mode makes Bitmap encoding and decoding work on real pixels, which the PNG
 * helper and the viewer need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageStatusTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStatusTapOpensTheViewerOnThatImage() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();
        // Draining the main looper lets the pager attach its fragment pages so that their views
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        FragmentPagerItemAdapter tabs = (FragmentPagerItemAdapter) pager.getAdapter();
        assertEquals("English Status", tabs.getPageTitle(1).toString());
        RecyclerView grid = tabs.getPage(0).getView().findViewById(R.id.recyclerView);
        // Page 0's grid holds four images. Tapping the one at index 1 must send index 1 and all
        // four entries.
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imageView).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("fileNo", 0));
        ArrayList<Data> images = viewer.getParcelableArrayListExtra("mdata");
        assertEquals(4, images.size());
        assertTrue(images.get(1).getImage().startsWith("https://"));

        // The toolbar's home item must lead back to MainActivity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Writes a 4x4 PNG filled with one colour to a temporary file and returns its file URI, so two
     * colours give two distinct images.
     */
    String image(int colour) throws Exception {
        File file = folder.newFile();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.toURI().toString();
    }

    Intent click(ImageViewActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the posted result of the save run. The started intent is a chooser, so
        // its inner intent is unwrapped.
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareAndSetAsSaveTheImageTheViewerShows() throws Exception {
        // Runs each AsyncTask's background work at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ArrayList<Data> images = new ArrayList<>();
        images.add(new Data("", image(0xFFFF0000), ""));
        images.add(new Data("", image(0xFF00FF00), ""));
        Intent intent = new Intent().putParcelableArrayListExtra("mdata", images).putExtra("fileNo", 1);
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        // fileNo 1 must open the pager on the second image.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.imageView)).getCurrentItem());

        Intent setAs = click(activity, R.id.setDp);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        Intent share = click(activity, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renraria.truethoughts.provider", shared.getAuthority());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TrueThoughts/Images");
        // Set-as and share on the same image leave two files, so each action writes its own copy.
        assertEquals(2, saved.list().length);

        Intent other = new Intent().putParcelableArrayListExtra("mdata", images).putExtra("fileNo", 0);
        ImageViewActivity second = Robolectric.buildActivity(ImageViewActivity.class, other).setup().get();
        // Set-as on the first image must give a different URI and a third file.
        assertNotEquals(setAs.getData(), click(second, R.id.setDp).getData());
        assertEquals(3, saved.list().length);
    }

    @Test
    public void aFailedDownloadSharesNothing() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ArrayList<Data> images = new ArrayList<>();
        // newFile() makes an empty file, which does not decode as an image. The save must
        // therefore fail with a toast and start nothing.
        images.add(new Data("", folder.newFile().toURI().toString(), ""));
        Intent intent = new Intent().putParcelableArrayListExtra("mdata", images);
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        activity.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image Not Downloaded. Try Again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
