/*
 * Builds the card-type chooser screen and wires four buttons to listeners, each built with this
 * activity. It sets a titled action bar with a home button and warns with a toast when there is no
 * network. It loads an interstitial ad and a native ad, then attaches the button listeners.
 */
package com.galbevio.businesscard;

import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.galbevio.business_card_maker.R;

public class CardSelectActivity extends CardBaseActivity {
    private RelativeLayout defaultCardButton,
            canvasCardButton,
            customCardButton,
            verticalCardButton;
    NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_select_template);
        showHomeButton();
        getSupportActionBar().setTitle("Select Card Type");

        // The toast is only a warning; nothing returns early, so ads and buttons are still set up
        // offline.
        if(!CardUtils.isNetworkAvailable(this)){
            Toast.makeText(this, R.string.internet_connection_required, Toast.LENGTH_LONG).show();
        }

        loadInterstitialAd(this);
        defaultCardButton = (RelativeLayout) findViewById(R.id.btnDefaultCard);
        canvasCardButton = (RelativeLayout) findViewById(R.id.btnCanvasCard);
        customCardButton = (RelativeLayout) findViewById(R.id.btnCustomCard);
        verticalCardButton = (RelativeLayout) findViewById(R.id.btnVerticalCard);
        adView = (NativeExpressAdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new NativeAdListener(this));

        // The buttons do not map to same-named listeners: the canvas button gets
        // OpenCustomCardListener, and the custom button gets StartDesignerClickListener.
        defaultCardButton.setOnClickListener(new OpenStandardCardListener(this));
        canvasCardButton.setOnClickListener(new OpenCustomCardListener(this));
        verticalCardButton.setOnClickListener(new OpenVerticalCardListener(this));
        customCardButton.setOnClickListener(new StartDesignerClickListener(this));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

}
