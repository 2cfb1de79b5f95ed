/*
 * Shows a swipeable pager of images passed in as a Data list and lets the user share the current
 * image or hand it to another app to set as a picture. A button tap shows an interstitial ad
 * first. It then uses the JPEG under Pictures/TrueThoughts/Images named by fileName if that file
 * exists; otherwise DownloadImageTask downloads and saves it and opens the chooser picked by the
 * button's tag. fileName and location name the target file and btnTag records which button started
 * the download, and onPostExecute reads all three. Selecting a page replaces the click handlers so
 * that later taps use that page's image.
 */
package com.renraria.truethoughts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.karumi.dexter.Dexter;
import com.renraria.truethoughts.WallpaperApp.DataActivity;
import com.renraria.truethoughts.adapter.ViewPagerAdapter;
import com.renraria.truethoughts.data.Data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ImageViewActivity extends AppCompatActivity {

    ViewPager viewPager;
    Button setDp, share;
    private String imageUrl;
    private static final String FOLDER_NAME = "TrueThoughts/Images";
    String btnTag, location,fileName;
    InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    boolean isScrolled=false;
    AdView adView;
    com.google.android.gms.ads.AdView mAdView;
    Dexter dexter;
    int fileNo;
    List<Data> mdata=new ArrayList<>();

    ProgressBar progressBar;

    /**
     * Asks the media scanner to index the file so it appears in gallery apps.
     */
    public static void addImageToGallary(final String filePath, final Context context) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(mediaScanIntent);
    }


    /**
     * Both interstitials are created and requested here, so showInterstitialAds has ads to check
     * on its first call.
     */
    public void InitializeAds() {
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        interstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.fb_inter_image_view));
        interstitialAd.loadAd();

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adview_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.test_id)).build());
    }


    /**
     * The AdMob interstitial is preferred. If it is not ready, the Audience Network one is shown
     * when loaded, and both are asked to load again for the next call.
     */
    public void showInterstitialAds() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                Toast.makeText(getApplicationContext(), "Not Loaded.", Toast.LENGTH_SHORT).show();
            }
            interstitialAd.loadAd();
            mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(
                    getString(R.string.test_id)).build());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        InitializeAds();

        // Expects the launching intent to carry a parcelable Data list under the key mdata;
        // getExtras returns null when no extras were sent.
        mdata=getIntent().getExtras().getParcelableArrayList("mdata");
        // Index of the image to open first; it defaults to 0 and is also the index the initial
        // click handlers read.
        fileNo=getIntent().getIntExtra("fileNo",0);
        // The first page's file name, as onPageSelected makes one for each later page.
        fileName = UUID.randomUUID().toString();
        share=findViewById(R.id.share);
        setDp=findViewById(R.id.setDp);
        viewPager=findViewById(R.id.imageView);
        progressBar=findViewById(R.id.progressBar);

        LoadData();

        ViewPagerAdapter viewPagerAdapter=new ViewPagerAdapter(mdata,ImageViewActivity.this);
        viewPager.setAdapter(viewPagerAdapter);
        // The page change listener is added further down, so this jump to fileNo does not run its
        // handlers.
        viewPager.setCurrentItem(fileNo);
        // The page animation reuses the Transformer defined in DataActivity.
        viewPager.setPageTransformer(true, new DataActivity.Transformer());
        if (!isScrolled){
            // These handlers serve the page shown at launch and always read mdata at fileNo; they
            // are replaced once another page is selected.
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageUrl = mdata.get(fileNo).getImage();
                    // Share draws a new random name on each tap before building location, while
                    // setDp keeps the current fileName.
                    fileName = UUID.randomUUID().toString();
                    location = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + "/" + FOLDER_NAME + "/" + fileName + ".jpg";
                    // The ad is shown before the file check, so it appears whether or not a
                    // download follows.
                    showInterstitialAds();
                    // onPostExecute reads this tag later to choose the chooser: "0" leads to
                    // sharing, and any other value leads to the set-as chooser.
                    btnTag = v.getTag().toString();
                    File file = new File(location);
                    if (file.exists()) {
                        shareIntent();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        // The download runs off the main thread; saving and the chooser follow in
                        // onPostExecute.
                        new DownloadImageTask().execute(imageUrl);
                    }
                }
            });
            setDp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageUrl = mdata.get(fileNo).getImage();
                    showInterstitialAds();
                    location = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES) + "/" + FOLDER_NAME + "/" + fileName + ".jpg";
                    btnTag = v.getTag().toString();
                    File file = new File(location);
                    if (file.exists()) {
                        shareIntentForDp();
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        new DownloadImageTask().execute(imageUrl);
                    }
                }
            });

        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                isScrolled=true;
                // Each newly selected page gets a fresh random file name and path, which both new
                // handlers share until the next selection.
                fileName = UUID.randomUUID().toString();
                location = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES) + "/" + FOLDER_NAME + "/" + fileName + ".jpg";

                // Replacing the listeners makes taps use position, the selected page, instead of
                // fileNo.
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInterstitialAds();
                        btnTag = v.getTag().toString();
                        // Uses location as set at selection, so later taps on the same page find
                        // the file saved by the first download.
                        File file = new File(location);
                        if (file.exists()) {
                            shareIntent();
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            new DownloadImageTask().execute(mdata.get(position).getImage());
                        }
                    }
                });
                setDp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInterstitialAds();
                        btnTag = v.getTag().toString();
                        File file = new File(location);
                        if (file.exists()) {
                            shareIntentForDp();
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            new DownloadImageTask().execute(mdata.get(position).getImage());
                        }
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void shareIntent() {

        // The authority must match a FileProvider configured for the app; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                "com.renraria.truethoughts.provider",
                new File(location));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);
        // The chooser lets the user pick the app that receives the JPEG stream.
        startActivity(Intent.createChooser(intent, "Set Status : "));
    }

    public void shareIntentForDp() {
        Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                "com.renraria.truethoughts.provider",
                new File(location));
        // ATTACH_DATA with the read grant lets the chosen app open the image through the content
        // URI, for example to use it as a wallpaper or contact photo.
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(photoURI, "image/jpg");
        // The mimeType extra repeats the type for receivers that read it from extras.
        intent.putExtra("mimeType", "image/jpg");
        startActivity(Intent.createChooser(intent, "Choose To Set "));
    }



    private void LoadData() {
    }


    /**
     * Downloads one image URL on a background thread. Back on the main thread it hides the
     * progress bar, saves the bitmap as fileName.jpg and opens the share or set chooser according
     * to btnTag. It then asks the media scanner to index the file. As an inner class it reads the
     * activity's fileName, location and btnTag when the download completes, so values changed by a
     * swipe in the meantime are the ones used.
     */
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        private String TAG = "DownloadImage";

        /**
         * Returns null when opening, reading or decoding fails, because the exception is caught
         * and logged; decodeStream also returns null for data it cannot decode.
         */
        private Bitmap downloadImageBitmap(String sUrl) {
            Bitmap bitmap = null;
            try {
                InputStream inputStream = new URL(sUrl).openStream();   // Download Image from URL
                bitmap = BitmapFactory.decodeStream(inputStream);       // Decode Bitmap
                inputStream.close();
            } catch (Exception e) {
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first URL passed to execute is used.
            return downloadImageBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            progressBar.setVisibility(View.INVISIBLE);
            // Nothing is saved, shared or set when the download failed.
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Image Not Downloaded. Try Again.", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getApplicationContext(), "Image Downloaded...", Toast.LENGTH_SHORT).show();
            saveImage(result);
            if (btnTag.equals("0")) {
                shareIntent();
            } else {
                shareIntentForDp();
            }
            // The gallery scan runs after the chooser is started, on the path held in location.
            addImageToGallary(new File(location).getAbsolutePath(), getApplicationContext());
        }

        private void saveImage(Bitmap finalBitmap) {
            File myDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), FOLDER_NAME);
            // Creates Pictures/TrueThoughts/Images and any missing parents; an existing folder is
            // left as it is.
            myDir.mkdirs();
            String fname = fileName + ".jpg";
            File file = new File(myDir, fname);
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting; try-with-resources closes the stream
                // even if compress throws.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (Exception e) {
                // A failed write is only printed, and onPostExecute still opens the chooser
                // afterwards.
                e.printStackTrace();
            }
        }
    }


}
