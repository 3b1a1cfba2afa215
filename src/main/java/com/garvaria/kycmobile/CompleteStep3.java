/*
 * Shows the third screen of a step guide: it puts the static strStep3 text into txtStep3 and fills
 * two ad containers through Custom. The next and previous buttons go to CompleteStep4 and
 * CompleteStep2. Each button checks ANAMInterstitialAd.RequestFlag first; while that flag is
 * false, it hands the target class to loadANAMInterstitialAd rather than starting the target
 * itself. Both the on-screen back control and the system back key open KycBtnActivity.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import util.android.textviews.FontTextView;

public class CompleteStep3 extends Activity {
    /**
     * Public and static, so its value is read each time onCreate runs; any value assigned
     * elsewhere before then is what the screen shows.
     */
    public static String strStep3="If you selected Aadhaar card number then in the next screen you have to enter a OTP PIN which will receive on your aadhar card registered mobile number.";

    FontTextView txtStep3,nextstep3,prestep3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_step3);

        LinearLayout nativeAdUnitContainer = findViewById(R.id.native_ad_container);
        Custom.NativeBannerAdd(this, nativeAdUnitContainer);

        LinearLayout nativeAdUnitContainer1 = findViewById(R.id.native_banner_ad_container);
        Custom.BannerAdd(getApplicationContext(), nativeAdUnitContainer1);

        // The SkipActivity preload is requested only when Custom.isNetworkAvailable returns true;
        // with no network, nothing is requested here.
        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded(this, this, SkipActivity.class, "Fail");
        }

        txtStep3 = findViewById(R.id.txtStep3);

        nextstep3 = findViewById(R.id.nextstep3);
        prestep3 = findViewById(R.id.prestep3);

        nextstep3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With RequestFlag true, the intent below starts CompleteStep4 directly. With it
                // false, this screen starts nothing itself and leaves the move to
                // loadANAMInterstitialAd.
                if(ANAMInterstitialAd.RequestFlag==false){
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep3.this, CompleteStep3.this, CompleteStep4.class, "True");

                }else {
                    Intent intent = new Intent(CompleteStep3.this, CompleteStep4.class);
                    startActivity(intent);
                }
            }
        });

        prestep3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ANAMInterstitialAd.RequestFlag==false){
                    ANAMInterstitialAd.loadANAMInterstitialAd(CompleteStep3.this, CompleteStep3.this, CompleteStep2.class, "True");

                }else {
                    Intent intent = new Intent(CompleteStep3.this, CompleteStep2.class);
                    startActivity(intent);
                }
            }
        });

        txtStep3.setText(strStep3);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
            }
        });
    }
    /**
     * super.onBackPressed is not called, so the back key does not finish this activity;
     * KycBtnActivity is opened on top of it instead.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), KycBtnActivity.class));
    }
}
