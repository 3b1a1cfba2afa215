/*
 * Guide entry screen: it shows two ads, preloads an interstitial when online and opens
 * CompleteStep1 from its start button. That step opens either at once or through the interstitial
 * helper, depending on ANAMInterstitialAd.RequestFlag.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Entry to the step-by-step KYC guide; every guide step's back leads here.
 */
public class KycBtnActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc_btn);

        Custom.NativeBannerAdd(KycBtnActivity.this, findViewById(R.id.native_ad_container));
        Custom.BannerAdd(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(this, KycBtnActivity.this, KycBtnActivity.class, "Fail");
        }

        findViewById(R.id.btn_kyc_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While RequestFlag is false the helper opens CompleteStep1 itself once its ad
                // attempt settles; otherwise the step opens straight away.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(KycBtnActivity.this, KycBtnActivity.this, CompleteStep1.class, "True");
                } else {
                    startActivity(new Intent(KycBtnActivity.this, CompleteStep1.class));
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Starts the main menu instead of finishing, so this screen stays on the stack beneath it; the
     * on-screen back button takes the same route.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
    }
}
