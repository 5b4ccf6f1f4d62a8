/*
 * Shows a scrollable list of fonts for a business card, with a banner ad and up and down scroll
 * buttons. onCreate builds the layout and starts an interstitial ad load through the base class.
 * It then copies the card text and a position index from the launching Intent into fields. The
 * list adapter, scroll listener and both click listeners each receive this activity. Because the
 * fields are package-private, those classes in the same package can read and change this shared
 * state.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galbevio.business_card_maker.R;

public class CanvasFontActivity extends CardBaseActivity {

    AdView adView;
    CanvasFontAdapter fontAdapter;
    ListView fontListView;
    ImageView scrollDownIcon;
    ImageView scrollUpIcon;

    private TextView titleLabel;
    String businessTitle;
    String businessDescription;

    int lastScrollEnd;
    int alignment;
    int position;
    int selectedFont;
    int fontCount;

    String address;
    String email;
    String phoneNumber;
    String jobTitle;
    String website;
    String firstName;
    String lastName;
    String personName;

    /**
     * Every text field starts empty and fontCount at 38, but onCreate replaces the strings with
     * Intent extras, which come back null when the launcher omitted a key.
     */
    public CanvasFontActivity() {
        businessTitle = "";
        businessDescription = "";
        lastScrollEnd = 0;
        alignment = 0;
        position = 0;
        selectedFont = 0;
        fontCount = 38;
        address = "";
        email = "";
        phoneNumber = "";
        jobTitle = "";
        website = "";
        firstName = "";
        lastName = "";
        personName = "";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView, or Android throws once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_font);
        loadInterstitialAd(CanvasFontActivity.this);
        // Create an ad.
        adView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The banner is requested yet starts hidden, so nothing shows until some later code makes
        // it visible.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new CanvasFontAdListener(CanvasFontActivity.this));

        titleLabel = (TextView) findViewById(R.id.title);
        fontListView = (ListView) findViewById(R.id.lst_fonts);
        findViewById(R.id.submit);
        scrollDownIcon = (ImageView) findViewById(R.id.img_scroll_down);
        scrollUpIcon = (ImageView) findViewById(R.id.img_scroll_up);

        businessTitle = getIntent().getStringExtra("bTitle");
        businessDescription = getIntent().getStringExtra("bDescription");

        personName = getIntent().getStringExtra("yourName");
        jobTitle = getIntent().getStringExtra("yourPost");
        address = getIntent().getStringExtra("yourAddress");
        getIntent().getStringExtra("yourAddress2");
        phoneNumber = getIntent().getStringExtra("yourNumber");
        email = getIntent().getStringExtra("yourEmail");
        website = getIntent().getStringExtra("yourWebsite");
        firstName = getIntent().getStringExtra("yourFName");
        lastName = getIntent().getStringExtra("yourLName");
        // A missing "pos" extra yields 0.
        position = getIntent().getIntExtra("pos", 0);
        // The title label uses typeface 0 from CardUtils, with the application context rather than
        // the activity.
        titleLabel.setTypeface(CardUtils.getTypeface(getApplicationContext(), 0));
        this.fontAdapter = new CanvasFontAdapter(this, this);
        this.fontListView.setAdapter(this.fontAdapter);
        fontListView.setOnScrollListener(new CanvasFontScrollListener(this));

        scrollDownIcon.setOnClickListener(new CanvasFontScrollToBottomClickListener(this));

        scrollUpIcon.setOnClickListener(new CanvasFontScrollToTopClickListener(this));
    }

}
