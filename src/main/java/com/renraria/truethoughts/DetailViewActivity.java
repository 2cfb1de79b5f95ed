/*
 * Shows an image whose file path arrives in the "fileName" intent extra, lets the user share it to
 * one of two fixed apps or to any app through a chooser, and surrounds this with a rating dialog
 * and ads. onCreate inflates the views, shows the dialog, initializes both ad libraries, adds a
 * banner, and then loads the image through a FileProvider content URI. Each share button calls
 * showInterstitialAds, which needs InitializeAds to have created both interstitial objects first.
 * Every share path builds its send intent from the same fileName field. The dialog is created in
 * onCreate and dismissed in onDestroy.
 */
package com.renraria.truethoughts;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import es.dmoral.toasty.Toasty;

import java.io.File;

public class DetailViewActivity extends AppCompatActivity {

    /**
     * Path read from the launching intent in onCreate; both share paths rebuild a File and content
     * URI from it each time instead of keeping one URI.
     */
    private String fileName;

    ImageView imageView;
    CardView shareImage;
    CardView wpshareimage;
    CardView instaShare;

    /**
     * Interstitial and banner objects from the Google and Facebook ad libraries kept side by side;
     * showInterstitialAds tries the Google interstitial first and the Facebook one second.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    com.google.android.gms.ads.AdView mAdView;
    InterstitialAd interstitialAd;
    AdView adView;
    Dialog dialog;

    /**
     * Initializes both ad libraries and starts one interstitial load on each; showInterstitialAds
     * uses the two objects created here, so this must run before it. Loads finish asynchronously,
     * so neither ad is ready when this returns.
     */
    public void InitializeAds(){

        AudienceNetworkAds.initialize(this);


        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(getApplicationContext(),getString(R.string.fb_inter_details)); // FB AdInterstitial Init
        interstitialAd.loadAd(); // Load Fb Interstitial Ads

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this); // GOOGLE AdInterstitial Init
        mInterstitialAd.setAdUnitId(getString(R.string.adview_interstitial)); // Set Unit ID
        AdRequest.Builder builder = new AdRequest.Builder();
        // Adding the test device id makes requests from that device count as test traffic.
        AdRequest adRequest = builder.addTestDevice(getString(R.string.test_id)).build();
        mInterstitialAd.loadAd(adRequest); // Load Ads
    }

    /**
     * Tries the Google interstitial first, then Facebook, then a fresh Google ad on the second
     * unit ID. Loading is asynchronous, so the fallback Google ad, loaded here, is almost never
     * ready when isLoaded is checked right after it; that inner check usually fails.
     */
    public void showInterstitialAds(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }else {

            // The Facebook ad loaded earlier is checked first, then a new one is loaded for the
            // next call.
            if(interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }else {
                mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
                mInterstitialAd.setAdUnitId(getString(R.string.adview_interstitial1));
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.addTestDevice(getString(R.string.test_id)).build();
                mInterstitialAd.loadAd(adRequest);
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else {
                    Toast.makeText(getApplicationContext(),"Not Loaded.",Toast.LENGTH_SHORT).show();
                }

            }
            // Both interstitials are reloaded only on this branch, that is, whenever the first
            // Google ad was not ready; after a successful Google show nothing is reloaded.
            interstitialAd.loadAd();
            // This reload uses a plain request without the test device, on whichever Google unit
            // mInterstitialAd now holds, which is the second unit if the fallback branch replaced
            // it.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Adds a Facebook banner to container_view; only if that banner reports an error is the Google
     * banner with id adView made visible and loaded as a fallback.
     */
    public void showAdViewAds(){

        adView = new AdView(this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.container_view);
// Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();
        // The listener is attached after loadAd has been called; every callback except onError is
        // empty.
        AdListener adListener = new AdListener() { // FB Listener For Fb Ads Failed,Loaded,Clicked
            @Override
            public void onError(Ad ad, AdError adError) {
                mAdView = findViewById(R.id.adView); // GOOGLE BannerView AdView Init
                mAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(getString(R.string.test_id)).build();
                mAdView.loadAd(adRequest);

            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        adView.setAdListener(adListener);
    }

    /**
     * Opens this package's store page through the market: scheme; if no app handles that,
     * startActivity throws and the https store page opens instead. The flags keep the store out of
     * this activity's back stack as a separate task or document.
     */
    public void RateApp(String packageName){
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_view);

        imageView = findViewById(R.id.imageView);
        shareImage = findViewById(R.id.share);
        wpshareimage = findViewById(R.id.wp);
        instaShare = findViewById(R.id.insta);

        // The rating dialog appears on every creation, before the ads load; its button sends this
        // app's own package name to RateApp.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_rating);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        InitializeAds(); //Initialization of All Ads
        showAdViewAds();

        TextView textView = dialog.findViewById(R.id.textView);
        CardView cardView = dialog.findViewById(R.id.rateButton);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RateApp(getPackageName());
            }
        });

        // The file's existence is checked only before displaying it; the share handlers below
        // build their URI from fileName without that check.
        fileName = getIntent().getStringExtra("fileName"); // extracting key

        File file = new File(fileName);

        if (file.exists())

        {
            // The authority must match the app's declared provider; getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this, "com.renraria.truethoughts.provider", file);
            imageView.setImageURI(uri);
            Toasty.success(this,"Show Your Love by sharing With Your Loved Ones!").show();
        } else {
            Toasty.error(this, "File not Found").show();
        }

        // This button starts the share before asking for an interstitial, while the other two
        // buttons ask for the ad first.
        instaShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareIntent("com.instagram.android");
                showInterstitialAds();

            }
        });

        wpshareimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showInterstitialAds();
                shareIntent("com.whatsapp");
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                showInterstitialAds();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                Uri uri = FileProvider.getUriForFile(DetailViewActivity.this, "com.renraria.truethoughts.provider", new File(fileName));
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // This caption differs slightly from the one shareIntent sends.
                share.putExtra(Intent.EXTRA_TEXT, " #AlagSochApp");
                // NEW_TASK together with the read grant lets whichever app the user picks open the
                // content URI.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share Image Using "));

            }
        });
    }

    /**
     * Sends the image straight to one package with no chooser. If that package is not installed,
     * startActivity throws and the toast names the app: the two known package names map to
     * readable names, and any other name is shown as given, e.g. "x.y" gives "x.y Not Installed.
     * Try Again.".
     */
    public void shareIntent(String packageName) {

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        Uri uri = FileProvider.getUriForFile(this, "com.renraria.truethoughts.provider", new File(fileName));
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, "#AlagSochApp @ Playstore");
        share.setPackage(packageName);
        // The read grant lets the receiving app open the provider URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(share);
        } catch (Exception e) {
            if (packageName.equals("com.whatsapp")) {
                packageName = "Whatsapp";
            } else if (packageName.equals("com.instagram.android")) {
                packageName = "Instagram";
            }
            Toasty.error(this, packageName + " Not Installed. Try Again.").show();
        }

    }

    /**
     * Dismissing here keeps the dialog's window from leaking when the activity is destroyed while
     * the dialog is still showing.
     */
    @Override
    protected void onDestroy() {
        dialog.dismiss();
        super.onDestroy();
    }
}
