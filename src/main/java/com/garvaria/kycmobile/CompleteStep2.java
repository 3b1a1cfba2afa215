/*
 * Shows the second KYC instruction step with native and banner ads and preloads an interstitial
 * when the network is up. The next and previous buttons both go through the shared interstitial
 * flow. They target CompleteStep3 and CompleteStep1 unless a load is pending, in which case they
 * navigate directly.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import util.android.textviews.FontTextView;

public class CompleteStep2 extends Activity{

    private FontTextView txtStep2;
    public static String strStep2 = " In the next screen you have to type your 12-digit Aadhar Number and tap on Proceed. If there is no Aadhar card then you can select “Complete KYC with other documents” and type the information of the relevant document and proceed.";

    FontTextView prestep2;
    FontTextView nextstep2;

    /**
     * Uses the application context rather than the activity and skips super, so this screen stays
     * open underneath KycBtnActivity.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_step2);

        Custom.NativeBannerAdd(CompleteStep2.this, findViewById(R.id.native_ad_container));
        Custom.BannerAdd(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        if (Custom.isNetworkAvailable(getApplicationContext())) {
            // The "Fail" tag makes this preload silent; no activity starts when it finishes or
            // fails.
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(CompleteStep2.this, CompleteStep2.this, SkipActivity.class, "Fail");
        }

        txtStep2 = findViewById(R.id.txtStep2);
        nextstep2 = findViewById(R.id.nextstep2);
        prestep2 = findViewById(R.id.prestep2);

        nextstep2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // RequestFlag true means an ad load is still in flight, so the user skips the
                // interstitial and goes straight to CompleteStep3.
                if (ANAMInterstitialAd.RequestFlag == false) {
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep2.this, CompleteStep2.this, CompleteStep3.class, "True");
                } else {
                    Intent intent = new Intent(CompleteStep2.this, CompleteStep3.class);
                    startActivity(intent);
                }
            }
        });

        prestep2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ANAMInterstitialAd.RequestFlag == false) {
                    // The backward step uses the same gating. An ad shown here leads to
                    // CompleteStep1 through the dismissal callback, because the destination is
                    // stored before the show.
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep2.this, CompleteStep2.this, CompleteStep1.class, "True");
                } else {
                    Intent intent = new Intent(CompleteStep2.this, CompleteStep1.class);
                    startActivity(intent);
                }

            }
        });

        // The text is set after the listeners are attached. Order does not matter here, because
        // none of the listeners reads txtStep2.
        txtStep2.setText(strStep2);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
            }
        });
    }
}
