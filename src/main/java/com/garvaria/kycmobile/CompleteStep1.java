/*
 * Shows the first step of the KYC instructions with native and banner ads. When the network is up,
 * it preloads an interstitial. The next button opens CompleteStep2, passing through the
 * interstitial flow when no load is pending.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import util.android.textviews.FontTextView;

public class CompleteStep1 extends Activity {
    public static String strTxt = "You can use your Aadhaar card to complete kyc, if you have not Aadhaar card you can use other documents like Driving licence, voter card, pan card.\n\n To complete kyc process, just visit any nearest paytm kyc center and submit your documents. You can also request for visit home, the person will visit you and collect your documents.\n\n Once, documents collected your kyc completed within 2 days. \n\n PayTM Application which is available on Android, iOS, you can submit KYC Request there and can personally visit KYC center or request to visit home.\n\n First, login to PayTM Application.\n\n Now you can see the option of PayTM KYC, tap on it";

    FontTextView txtStep1;
    FontTextView nextstep1;

    /**
     * Starts KycBtnActivity without calling super, so the default back behaviour (finishing this
     * activity) does not run.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, KycBtnActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_step1);

        Custom.NativeBannerAdd(CompleteStep1.this, findViewById(R.id.native_ad_container));
        Custom.BannerAdd(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        if (Custom.isNetworkAvailable(getApplicationContext())) {
            // Preloads with tag "Fail", so this load's completion or failure never starts an
            // activity. SkipActivity is only stored as the destination.
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(CompleteStep1.this, CompleteStep1.this, SkipActivity.class, "Fail");
        }

        txtStep1 = findViewById(R.id.txtStep1);
        nextstep1 = findViewById(R.id.nextstep1);

        txtStep1.setText(strTxt);
        nextstep1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // False means no load is pending (an ad loaded, or the waterfall failed or was
                // never started), so the show path decides. True means a load is still running, so
                // the button navigates directly instead of waiting.
                if (ANAMInterstitialAd.RequestFlag == false) {
                    // Tag "True" lets the ad's dismissal, or the no-ad path, open CompleteStep2.
                    // If nothing was preloaded, this call only starts a load.
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep1.this, CompleteStep1.this, CompleteStep2.class, "True");
                } else {
                    Intent intent = new Intent(CompleteStep1.this, CompleteStep2.class);
                    startActivity(intent);
                }

            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like onBackPressed, this starts KycBtnActivity rather than finishing the current
                // screen.
                startActivity(new Intent(CompleteStep1.this, KycBtnActivity.class));
            }
        });

    }
}
