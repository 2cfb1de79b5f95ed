/*
 * Shows a swipeable deck of text cards read from a bundled SQLite table chosen by the launching
 * intent, with banner and interstitial ads from two networks around it. onCreate picks the
 * database file from the "catlang" extra, then SqlDataload sets the helper's static table name,
 * reads the first column of each row into mdata and binds an Adapter over that list to the
 * SwipeDeck. For tables other than three named ones and the empty name, data() appends the
 * TrueThoughts rows plus a fixed list and binds the deck again. Swipe callbacks keep position one
 * past the swiped index, so the edit and share buttons act on the card now on top. Ad setup looks
 * up views, so it must run after setContentView.
 */
package com.renraria.truethoughts;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daprlabs.aaron.swipedeck.SwipeDeck;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.renraria.truethoughts.Database.DatabaseAccess;
import com.renraria.truethoughts.Database.SQLAssetsHelper;
import com.renraria.truethoughts.adapter.Adapter;
import com.renraria.truethoughts.data.Data;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class TextActivity extends AppCompatActivity {

    SwipeDeck cardStack;
    Adapter adapter;
    /**
     * Title taken from the "ThoughtName" extra; with spaces removed it also serves as the table
     * name passed to SqlDataload.
     */
    String ThoughtName;
    SQLAssetsHelper helper;
    DatabaseAccess databaseAccess;
    /**
     * Cards in deck order. Each Adapter is built over this list, so a SwipeDeck position is also
     * an index into it; the swipe callbacks and both button handlers read it.
     */
    List<Data> mdata;
    Button share;
    Button edit;
    Button viewCard;
    /**
     * Index of the card now on top. It is 0 before any swipe, which is the first card, and becomes
     * the swiped index plus one after each swipe.
     */
    int position=0;
    ConnectivityManager connectivityManager;
    boolean connected = false;

    /**
     * The AdMob types are written fully qualified because the simple names AdView and
     * InterstitialAd are imported from the Facebook library.
     */
    com.google.android.gms.ads.AdView mAdView;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    InterstitialAd interstitialAd;
    AdView adView;

    /**
     * Initializes both ad SDKs and starts loading one interstitial from each network, so that
     * showInterstitialAds can find one ready later. It looks up R.id.adView, so the layout must
     * already be set.
     */
    public void InitializeAds(){
        //Facebook Ads
        AudienceNetworkAds.initialize(this);
        //Admob Ads
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        //Admob Banner view
        mAdView = findViewById(R.id.adView);

        interstitialAd = new InterstitialAd(getApplicationContext(),getString(R.string.fb_inter_text));
        interstitialAd.loadAd();

        //Admob Interstitial ads
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adview_interstitial));
        // addTestDevice marks requests from the device with that id as test requests.
        mInterstitialAd.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.test_id)).build());
    }

    /**
     * Called at the start of both the edit and share click handlers, so an interstitial may appear
     * before either action runs.
     */
    public void showInterstitialAds(){
        // The AdMob interstitial is preferred. Otherwise the Facebook one is shown if it is
        // already loaded at that moment, and both networks are asked to load again.
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
        else{
            if (interstitialAd.isAdLoaded()){
                interstitialAd.show();
            }else {
                // Reached when neither network has an interstitial ready; the reloads below still
                // run.
                Toast.makeText(getApplicationContext(), "Not Loaded.", Toast.LENGTH_SHORT).show();
            }
            interstitialAd.loadAd();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
    /**
     * The Facebook banner is created in code and added to container_view. The AdMob banner in
     * R.id.adView is only made visible and loaded from onError, so it stays as the layout defines
     * it while the Facebook banner loads.
     */
    public void showAdViewAds(){
        mAdView = findViewById(R.id.adView);
        //Loading facebook Banner Ads
        adView = new AdView(this, getString(R.string.fb_banner_ads), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.container_view);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                //Falling back to the Admob banner
                mAdView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(getString(R.string.test_id)).build();
                mAdView.loadAd(adRequest);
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
        setContentView(R.layout.activity_text);
        setUpToolbar(findViewById(R.id.toolbar));

        //Initializing buttons
        edit = findViewById(R.id.edit);
        share = findViewById(R.id.share);
        viewCard = findViewById(R.id.viewCards);
        cardStack = findViewById(R.id.swipe_deck);
        //Setting thees buttons as Invisible
        share.setVisibility(View.INVISIBLE);
        edit.setVisibility(View.INVISIBLE);
        mdata = new ArrayList<>();
        InitializeAds();
        showAdViewAds();

        // When this extra is absent, ThoughtName is null, no data is loaded and the deck gets no
        // adapter.
        ThoughtName = getIntent().getStringExtra("ThoughtName");
        setTitle(ThoughtName);

        //Checking selected language English or hindi
        if (getIntent().getStringExtra("catlang").equals("english")) {
            // DATABASE_NAME is a static field on SQLAssetsHelper, so it must be set before
            // SqlDataload constructs the helper. Any "catlang" value other than "english" selects
            // the other file.
            SQLAssetsHelper.DATABASE_NAME = "tteng.db";
        } else {
            SQLAssetsHelper.DATABASE_NAME = "truethoughts.db";
        }
        try {
            // trim then removal of every space turns "Good Morning Thoughts " into the table name
            // "GoodMorningThoughts".
            if (ThoughtName != null)
                SqlDataload(ThoughtName.trim().replace(" ", ""));
        } catch (Exception error) {
            // Any exception thrown while loading is shown as a toast and the activity carries on
            // with whatever mdata holds by then.
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        //Checking for Internet connectivity
        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // The connected flag is computed once here and is not refreshed later. A type the device
        // lacks, such as mobile on a Wi-Fi-only tablet, has no NetworkInfo.
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            connected = true;
        } else {
            connected = false;
        }

        //Swiping Action of the card
        cardStack.setCallback(new SwipeDeck.SwipeDeckCallback() {

            @Override
            public void cardSwipedLeft(long position) {
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                // Swiping the card at index 2 sets position to 3, the card that is now on top.
                TextActivity.this.position = (int) position+1;
                Toast.makeText(TextActivity.this, "Not liked", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void cardSwipedRight(long position) {
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                TextActivity.this.position = (int) position+1;
                // Unlike the field, this index is the card just swiped away, so a right swipe
                // copies that card's text while edit and share later act on the next card.
                int index = (int) position;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The first argument is the clip's description label; the card text is the clipped
                // content.
                ClipData clip = ClipData.newPlainText("Copied to Clipboard.", mdata.get(index).getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(TextActivity.this, "Copied to Clipboard.", Toast.LENGTH_SHORT).show();
            }
        });

        //Edit action
        findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown before the bounds check, so it can appear even when no editor
                // opens.
                showInterstitialAds();
                // With no card at position (an empty mdata, or the last card swiped), nothing is
                // opened and only an info toast is shown.
                if (position < mdata.size()) {
                    Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                    // The card text goes under the EditTextActivity.QUOTE key and its index under
                    // "position".
                    intent.putExtra(EditTextActivity.QUOTE, mdata.get(position).getText());
                    intent.putExtra("position", position);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Toasty.info(TextActivity.this, "Please View Some Wishes & edit it").show();
                }

            }

        });

        //Share action
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialAds();
                // With no card at position (an empty mdata, or the last card swiped), an info toast
                // is shown instead of indexing into the list.
                if (position < mdata.size()) {
                    Intent sendintent = new Intent(android.content.Intent.ACTION_SEND);
                    // Shared text is the card text wrapped in asterisks, a newline, a fixed app
                    // line, a newline, and ImageActivity.shareUrl joined directly to the package
                    // name.
                    sendintent.putExtra(android.content.Intent.EXTRA_TEXT, "*" + mdata.get(position).getText() + "*" + "\n" + "Alag Soch App " + "\n" + ImageActivity.shareUrl + getPackageName());
                    sendintent.setType("text/plain");
                    startActivity(Intent.createChooser(sendintent, "Share True Thoughts Via "));
                } else {
                    Toasty.info(TextActivity.this, "Please View Some Wishes & share it").show();
                }
            }

        });

        // Swipes the top card left through the deck, so cardSwipedLeft runs as for a manual swipe:
        // position advances and the "Not liked" toast appears.
        viewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share.setVisibility(View.VISIBLE);
                edit.setVisibility(View.VISIBLE);
                cardStack.swipeTopCardLeft(180);
            }
        });
    }

    /**
     * Sets the helper's static TABLE_NAME before creating the helper, reads every row of the table
     * and binds a new Adapter. A null or empty cursor shows "Failed." but the adapter is still
     * bound, leaving an empty deck unless data() adds cards.
     */
    public void SqlDataload(String TableName) {
        SQLAssetsHelper.TABLE_NAME = TableName;
        helper = new SQLAssetsHelper(getApplicationContext());
        databaseAccess = new DatabaseAccess(getApplicationContext(), helper);
        Cursor cursor = databaseAccess.viewData(TableName);
        if (cursor != null && cursor.getCount() > 0) {

            while (cursor.moveToNext()) {

                // Only column 0 is read; the other two Data fields get empty strings.
                mdata.add(new Data(cursor.getString(0), "", ""));
            }
        } else {
            Toast.makeText(this, "Failed.", Toast.LENGTH_SHORT).show();
        }
        // Closed after the rows are copied, since only the strings in mdata are kept.
        if (cursor != null) cursor.close();
        adapter = new Adapter(mdata, getApplicationContext());

        adapter.notifyDataSetChanged();
        cardStack.setAdapter(adapter);

        // Other categories get the general thoughts appended
        if (TableName.equals("TrueThoughts")
                || TableName.equals("GoodMorningThoughts")
                || TableName.equals("GoodNightThoughts") || TableName.equals(""))   {

        } else {
            // For example "Love Thoughts" becomes "LoveThoughts": its own rows come first, then
            // TrueThoughts rows and the fixed entries follow, and the deck is bound again over the
            // longer list.
            data();
        }
    }

    /**
     * Appends the TrueThoughts rows and then fixed literal entries to mdata, then binds a new
     * Adapter. It reuses databaseAccess, so it must run only after SqlDataload has created it.
     */
    public void data() {
        Toast.makeText(this, "Extra Wishes Loaded.", Toast.LENGTH_SHORT).show();
        // Reads from the same database file that onCreate selected through DATABASE_NAME.
        Cursor cursor = databaseAccess.viewData ("TrueThoughts");
        if (cursor != null && cursor.getCount() > 0) {

            while (cursor.moveToNext()) {

                mdata.add(new Data(cursor.getString(0), "", ""));
            }
        } else {
            Toast.makeText(this, "Failed.", Toast.LENGTH_SHORT).show();
        }
        if (cursor != null) cursor.close();
        // The fixed entries are added whatever the query returned, so the deck has cards even when
        // the TrueThoughts read fails.
        mdata.add(new Data("अगर आपको वक्त का पता नहीं है तो इसका मतलब आपका वक्त अच्छा चल रहा है।", "", ""));
        mdata.add(new Data("मुश्किल नहीं है कुछ इस दुनिया में, तू जरा हिम्मत तो कर, ख्वाब बदलेंगे हकीकत में, तू जरा कोशिश तो कर।", "", ""));
        mdata.add(new Data(" मौत जीवन का अंत करती है, रिश्ते का नहीं."+ "\n\n", "", ""));
        mdata.add(new Data(" Iss Duniya me Sabkuch AaSaaN Hai, Bus khiladi toh bano Apne Field ke, itna milega ki soch nhi paoge.", "", ""));
        mdata.add(new Data("मीठे लोगो से मैंने मिलकर जाना, कडवे लोग अकसर सच्चे होते है।", "", ""));
        mdata.add(new Data("आंधियां सदा चलती नहीं, मुश्किलें सदा रहती नहीं, मिलेगी तुझे मंजिल तेरी, तू जरा कोशिश तो कर।", "", ""));
        mdata.add(new Data("जीवन वो है जो आपके साथ तब होता है जब आप अन्य योजनाएं बनाने में व्यस्त होते हैं.", "", ""));
        mdata.add(new Data("जीवन से बच कर आप शांति नहीं पा सकते.", "", ""));
        mdata.add(new Data("किसी चीज की कीमत यह है कि आप उसके बदले मैं अपनी कितनी ज़िन्दगी लगाते हैं.", "", ""));
        mdata.add(new Data("गलतियाँ करने में बीताया गया जीवन ना सिर्फ अधिक सम्माननीय है, बल्कि बिना कुछ किये बीताये गए जीवन से अधिक उपयोगी भी है.", "", ""));
        mdata.add(new Data("जब से सभी के अलग-अलग मकान हो गए, पूरा बचपन साथ निभाने वाले भाई भी, आज एक दुसरे के मेहमान हो गए। ", "", ""));
        mdata.add(new Data(" \u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u0917\u093f\u0930\u0928\u093e \u092d\u0940 \u0905\u091a\u094d\u091b\u093e \u0939\u0948, \u0914\u0915\u093e\u0924 \u0915\u093e \u092a\u0924\u093e \u091a\u0932\u0924\u093e \u0939\u0948\u0964 \u092c\u095d\u0924\u0947 \u0939\u0948 \u091c\u092c \u0939\u093e\u0925 \u0909\u0920\u093e\u0928\u0947 \u0915\u094b, \u0924\u094b \u0905\u092a\u0928\u094b\u0902 \u0915\u093e \u092a\u0924\u093e \u091a\u0932\u0924\u093e \u0939\u0948\u0964", "", ""));
        mdata.add(new Data("जीवन आनंद लेने के लिए है, सहने के लिए नहीं.", "", ""));
        mdata.add(new Data("जब लोग किसी को पसंद करते है तो उसकी बुराइयाँ भूल जाते है, और जब किसी से नफरत करते है तो उसकी अच्छाईयाँ भूल जाते है।", "", ""));
        mdata.add(new Data("मौत से मत डरो; नहीं जी गयी ज़िन्दगी से डरो. तुम्हे हमेशा के लिए नहीं जीना है, तुम्हे बस जीना है.", "", ""));
        mdata.add(new Data("भाग्य और दुसरो को दोष क्यों देना जब सपने हमारे है, तो कोशिशे भी तो हमारी होनी चाहिए।", "", ""));
        mdata.add(new Data("\u0907\u0902\u0938\u093e\u0928 \u0905\u092a\u0928\u0940 \u0915\u092e\u093e\u0908 \u0915\u0947 \u0939\u093f\u0938\u093e\u092c \u0938\u0947 \u0928\u0939\u0940\u0902 \u092c\u0932\u094d\u0915\u093f \u0905\u092a\u0928\u0940 \u095b\u0930\u0942\u0930\u0924 \u0915\u0947 \u0939\u093f\u0938\u093e\u092c \u0938\u0947 \u0917\u0930\u0940\u092c \u0939\u094b\u0924\u093e \u0939\u0948\u0964", "", ""));
        mdata.add(new Data("जिस व्यक्ति ने कभी गलती नहीं की उस व्यक्ति ने कभी कुछ नया करने की कोशिश नहीं की।", "", ""));
        mdata.add(new Data("काम करो ऐसा की पहचान बन जाये, चलो ऐसे की निशान बन जाये, जिन्दगी तो हर कोई काट लेता है अगर दम है तो ऐसे जिओ की मिशाल बन जाये।", "", ""));
        mdata.add(new Data("नाकामियाब लोग दुनिया के डर से अपने फैसले बदल देते है, और कामियाब लोग अपने फैसले से पूरी दुनिया बदल देते है।", "", ""));
        mdata.add(new Data("\u0906\u0926\u092e\u0940 \u091b\u094b\u091f\u093e \u0939\u094b \u092c\u095c\u093e \u0915\u094b\u0908 \u092b\u0930\u094d\u0915 \u0928\u0939\u0940\u0902 \u092a\u095c\u0924\u093e, \u092a\u0930 \u0909\u0938\u0915\u0940 \u0915\u0939\u093e\u0928\u0940 \u092c\u095c\u0940 \u0939\u094b\u0928\u0940 \u091a\u093e\u0939\u093f\u090f\u0964", "", ""));
        mdata.add(new Data("अगर जीवन में कुछ पाना है तो अपने तरीके बदलो, इरादे नहीं।", "", ""));
        mdata.add(new Data("सपनो के चक्कर में जीना भूल जाना अच्छा नहीं है. lado lekin Mushkurakar.", "", ""));
        mdata.add(new Data("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0938\u093e\u0907\u0915\u093f\u0932 \u091a\u0932\u093e\u0928\u0947 \u0915\u0947 \u091c\u0948\u0938\u0947 \u0939\u0948. \u092c\u0948\u0932\u0947\u0902\u0938 \u092c\u0928\u093e\u092f\u0947 \u0930\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u0906\u092a \u0915\u094b \u091a\u0932\u0924\u0947 \u0930\u0939\u0928\u093e \u0939\u094b\u0924\u093e \u0939\u0948.", "", ""));
        mdata.add(new Data("\u091c\u0940\u0924\u0928\u0947 \u0915\u093e \u092e\u091c\u093e \u0939\u0940 \u0924\u092c \u0906\u0924\u093e \u0939\u0948 \u091c\u092c \u0938\u092d\u0940 \u0906\u092a\u0915\u0947 \u0939\u093e\u0930\u0928\u0947 \u0915\u093e \u0907\u0902\u0924\u095b\u093e\u0930 \u0915\u0930 \u0930\u0939\u0947 \u0939\u094b\u0964", "", ""));
        mdata.add(new Data("अगर आप में अहंकार है और आपको बहुत गुस्सा आता है तो आपको किसी और दुश्मन की कोई ज़रुरत नहीं", "", ""));
        mdata.add(new Data("जिन्हे किसी चीज़ का लालच नहीं होता है ना , वो अपना काम बहुत ज़िम्मेदारी से करते है.", "", ""));
        mdata.add(new Data("\u092e\u0930\u0928\u0947 \u0915\u093e \u0921\u0930 \u091c\u0940\u0928\u0947 \u0915\u0947 \u0921\u0930 \u0938\u0947 \u092a\u0948\u0926\u093e \u0939\u094b\u0924\u093e \u0939\u0948. \u091c\u094b \u0907\u0902\u0938\u093e\u0928 \u092a\u0942\u0930\u0940 \u0924\u0930\u0939 \u091c\u0940\u0924\u093e \u0939\u0948 \u0935\u094b \u0915\u093f\u0938\u0940 \u092d\u0940 \u0935\u0958\u094d\u0924 \u092e\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u0948\u092f\u093e\u0930 \u0930\u0939\u0924\u093e \u0939\u0948.", "", ""));
        mdata.add(new Data("\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u090f\u0915 \u0915\u093f\u0924\u093e\u092c \u0939\u0948 \u0914\u0930 \u0910\u0938\u0947 \u0939\u091c\u093e\u0930\u094b\u0902 \u092a\u0928\u094d\u0928\u0947 \u0939\u0948\u0902 \u091c\u094b \u092e\u0948\u0902\u0928\u0947 \u0905\u092d\u0940 \u0924\u0915 \u0928\u0939\u0940\u0902 \u092a\u095d\u0947 \u0939\u0948\u0902.", "", ""));
        mdata.add(new Data("तूफ़ान आना भी ज़रूरी होता है ज़िन्दगी में तभी पता चलता है कौन हाथ पकड़ता है और कौन साथ छोड़ जाता है.", "", ""));
        mdata.add(new Data("झूठ से आराम पाने के बजाये सच से आहत होना बेहतर है.", "", ""));
        mdata.add(new Data("लोगों का कहना है कि अब मैं बदल सा गया हूँ….. अब इन्हे क्या बताऊँ" + " " + "अक्सर टूटे हुए पत्ते अपना रंग बदल दिया करते हैं", "", ""));
        mdata.add(new Data("\u0905\u0917\u0930 \u0906\u092a \u092f\u0947 \u092a\u095d \u0930\u0939\u0947 \u0939\u0948\u0902\u2026\u092c\u0927\u093e\u0908 \u0939\u094b, \u0906\u092a \u095b\u093f\u0928\u094d\u0926\u093e \u0939\u0948\u0902. \u0905\u0917\u0930 \u092f\u0947 \u092e\u0941\u0938\u094d\u0915\u0941\u0930\u093e\u0928\u0947 \u0915\u0940 \u0935\u091c\u0939 \u0928\u0939\u0940\u0902 \u0939\u0948, \u0924\u094b \u092e\u0941\u091d\u0947 \u0928\u0939\u0940\u0902 \u092a\u0924\u093e \u0915\u094d\u092f\u093e \u0939\u0948.", "", ""));
        mdata.add(new Data("सपना खुली आंखो से देखो नही तो सपना सपना ही रह जाता है, Work Smartly  for it.", "", ""));
        mdata.add(new Data(" दुनिया को अक्सर वो लोग बदल देते हैं , जिन्हे दुनिया कुछ करने लायक नहीं समझती", "", ""));
        mdata.add(new Data("जो चीजें आप अपने लिए करते हैं वे आपके जाने के साथ चली जाती हैं, लेकिन जो चीजें आप औरों के लिए करते हैं वे आपकी विरासत के रूप में यहाँ रहती हैं.", "", ""));
        mdata.add(new Data("Pyar kisi ko pana nhi , Isme Kho Jana Hai, lekin almost Sabhi Log Isko pane me Lage H.", "", ""));
        mdata.add(new Data("पूरी उम्र सीख ना सके जो किताबें पढ़ कर , करीब से कुछ चेहरे पढ़े तो ना जाने कितने सबक सीख लिए", "", ""));
        // A new Adapter over the same list replaces the one SqlDataload bound, so the deck shows
        // the full list from its first card.
        adapter = new Adapter(mdata, getApplicationContext());
        adapter.notifyDataSetChanged();
        cardStack.setAdapter(adapter);
    }

    /**
     * setSupportActionBar must come first; after it getSupportActionBar returns this toolbar's
     * action bar, and the two flags show the Up arrow.
     */
    private void setUpToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow starts MainActivity and finishes this activity, rather than using the
        // default parent navigation.
        if (item.getItemId()==android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
