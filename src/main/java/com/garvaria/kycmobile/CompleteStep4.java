/*
 * Shows the fourth step of the guide in txtStep4 and loads the same two ad containers as the other
 * step screens. The next button targets CompleteStep5 and the previous button targets
 * CompleteStep3. Both take the same branch on ANAMInterstitialAd.RequestFlag: when it is false,
 * the target class goes to loadANAMInterstitialAd, otherwise an intent starts the target at once.
 * Back control and back key lead to KycBtnActivity.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import util.android.textviews.FontTextView;

public class CompleteStep4 extends Activity {
    /**
     * Public and static; onCreate copies its current value into txtStep4 after the listeners are
     * attached.
     */
    public static String strStep4="Now in the next screen you can see 2 options for KYC.";

    FontTextView txtStep4,nextstep4,prestep4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_step4);

        LinearLayout nativeAdUnitContainer = findViewById(R.id.native_ad_container);
        Custom.NativeBannerAdd(this, nativeAdUnitContainer);

        LinearLayout nativeAdUnitContainer1 = findViewById(R.id.native_banner_ad_container);
        Custom.BannerAdd(getApplicationContext(), nativeAdUnitContainer1);

        // The preload naming SkipActivity is skipped entirely when Custom.isNetworkAvailable
        // reports no connection.
        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(this, this, SkipActivity.class, "Fail");
        }

        txtStep4 = findViewById(R.id.txtStep4);

        nextstep4 = findViewById(R.id.nextstep4);
        prestep4 = findViewById(R.id.prestep4);

        nextstep4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ANAMInterstitialAd.RequestFlag==false){
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep4.this, CompleteStep4.this, CompleteStep5.class, "True");

                }else {
                    Intent intent = new Intent(CompleteStep4.this, CompleteStep5.class);
                    startActivity(intent);
                }
            }
        });

        prestep4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flag test as the next button, but the target is CompleteStep3, one step
                // back.
                if(ANAMInterstitialAd.RequestFlag==false){
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep4.this, CompleteStep4.this, CompleteStep3.class, "True");

                }else {
                    Intent intent = new Intent(CompleteStep4.this, CompleteStep3.class);
                    startActivity(intent);
                }
            }
        });

        txtStep4.setText(strStep4);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
            }
        });
    }
    /**
     * Leaving out super.onBackPressed keeps this activity on the stack beneath the newly started
     * KycBtnActivity.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
    }
}
