/*
 * Shows the final step of the guide in txtStep5, with the same ad setup as the earlier steps.
 * Instead of a next button it has firststep5, which returns to CompleteStep1, so the guide can be
 * run through again. prestep5 goes back to CompleteStep4. Each button routes through
 * loadANAMInterstitialAd while ANAMInterstitialAd.RequestFlag is false, and otherwise starts the
 * target directly.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import util.android.textviews.FontTextView;

public class CompleteStep5 extends Activity {
    /**
     * Public and static, and read when onCreate runs, so a change made elsewhere appears on this
     * screen's next creation.
     */
    public static String strStep5="In this option you can see the list of KYC centers near you. Just visit any nearest center and submit your documents.";

    FontTextView txtStep5,firststep5,prestep5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_step5);

        LinearLayout nativeAdUnitContainer = findViewById(R.id.native_ad_container);
        Custom.NativeBannerAdd(this, nativeAdUnitContainer);

        LinearLayout nativeAdUnitContainer1 = findViewById(R.id.native_banner_ad_container);
        Custom.BannerAdd(getApplicationContext(), nativeAdUnitContainer1);

        // No preload is requested with SkipActivity unless Custom.isNetworkAvailable returns true.
        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(this, this, SkipActivity.class, "Fail");
        }

        txtStep5 = findViewById(R.id.txtStep5);

        firststep5 = findViewById(R.id.firststep5);
        prestep5 = findViewById(R.id.prestep5);

        firststep5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target here is CompleteStep1, the start of the guide. With RequestFlag false, no
                // intent is started by this screen itself.
                if(ANAMInterstitialAd.RequestFlag==false){
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep5.this, CompleteStep5.this, CompleteStep1.class, "True");

                }else {
                    Intent intent = new Intent(CompleteStep5.this, CompleteStep1.class);
                    startActivity(intent);
                }
            }
        });

        prestep5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ANAMInterstitialAd.RequestFlag==false){
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep5.this, CompleteStep5.this, CompleteStep4.class, "True");

                }else {
                    Intent intent = new Intent(CompleteStep5.this, CompleteStep4.class);
                    startActivity(intent);
                }
            }
        });

        txtStep5.setText(strStep5);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
            }
        });
    }
    /**
     * Without super.onBackPressed, the back key leaves this activity unfinished and opens
     * KycBtnActivity over it.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
    }
}
