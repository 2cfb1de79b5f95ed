/*
 * Shows a tabbed pager of two status fragments, Hindi and English, under a toolbar with an up
 * button, plus a banner ad. Both ad SDKs are initialized before the Audience Network banner is
 * requested. If that banner reports an error, the AdMob banner view in the layout is made visible
 * and loaded instead. The up button starts MainActivity and finishes this screen rather than
 * relying on the back stack.
 */
package com.renraria.truethoughts;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.renraria.truethoughts.Fragments.EnglishFragment;
import com.renraria.truethoughts.Fragments.HindiFragment;
import com.renraria.truethoughts.data.Data;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AppCompatActivity {

    Toolbar toolbar;
    List<Data> mdata=new ArrayList<>();
    com.google.android.gms.ads.AdView mAdView;
    NativeAdsManager mNativeAdsManager;
    AdView adView;

    public static String shareUrl = "https://play.google.com/store/apps/details?id=";


    /**
     * Must run before showAdViewAds so both SDKs are set up when the banners are requested.
     */
    public void InitializeAds() {
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
    }

    public void showAdViewAds() {
        // The banner placement id comes from string resources; the view is created in code and
        // added to the container_view layout.
        adView = new AdView(ImageActivity.this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.container_view);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The AdMob view comes from the layout and is only looked up and shown on this
                // fallback path.
                mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.VISIBLE);
                // The request is built with the test device id taken from resources.
                mAdView.loadAd(new AdRequest.Builder().addTestDevice(
                        getString(R.string.test_id)).build());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        // Replaces the list created at field initialization with a new empty one.
        mdata=new ArrayList<>();
        toolbar = findViewById(R.id.toolbar);
        setUpToolbar(toolbar);

        InitializeAds();
        showAdViewAds();

        setUpToolbar(findViewById(R.id.toolbar));

        final ViewPager viewPager = findViewById(R.id.view_pager);
        // Tab titles are added in order, so the Hindi fragment is page 0 and the English fragment
        // is page 1.
        FragmentPagerItems pages = FragmentPagerItems.with(ImageActivity.this)
                .add("Hindi Status ", HindiFragment.class)
                .add("English Status", EnglishFragment.class)
                .create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        final SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        // Binding the tab strip to the pager keeps tab taps and swipes in sync.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Starts MainActivity explicitly and finishes this one, so up lands on the main
            // screen.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here because setSupportActionBar was just called with a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

}
