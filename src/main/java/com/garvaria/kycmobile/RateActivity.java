/*
 * Rating screen: it shows two ads, preloads an interstitial when online, and on submit sends the
 * user to the store or to FeedBackActivity according to the star count.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

/**
 * Four or five stars open this app's store page; fewer open the feedback form.
 */
public class RateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate);

        Custom.NativeBannerAdd(RateActivity.this, findViewById(R.id.native_ad_container));
        Custom.BannerAdd(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(this, RateActivity.this, RateActivity.class, "Fail");
        }

        final RatingBar ratingBar = findViewById(R.id.ratingBar);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The threshold is inclusive: 4.0 stars opens the store page and 3.5 goes to
                // feedback. The market: URI is built from this app's own package name.
                if (ratingBar.getRating() >= 4) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } else if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(RateActivity.this, RateActivity.this, FeedBackActivity.class, "True");
                } else {
                    startActivity(new Intent(RateActivity.this, FeedBackActivity.class));
                }
            }
        });
    }
}
