/*
 * Startup screen that initialises the StartApp and Facebook SDKs and then routes to SkipActivity.
 * With a network connection it first loads a Facebook interstitial and shows it as soon as it
 * loads. On a Facebook error it falls back to an AdMob interstitial. Closing either ad, or an
 * AdMob load failure, opens SkipActivity and finishes the splash. Without a network it opens
 * SkipActivity at once. The first-time flag in AppPrefs is set to "false" on each of these
 * handoffs, or left as it was when it already holds some other value.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends Activity {

    public static String name = "";
    /**
     * Static and replaced on each onCreate; the ad callbacks read it through this field.
     */
    public static AppPrefs appPrefs;

    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        StartAppSDK.init(this,Custom.startApp_id, true);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);


        appPrefs = new AppPrefs(this);

        try
        {

            // Network availability alone decides between showing ads and going straight to
            // SkipActivity.
            if (Custom.isNetworkAvailable(SplashActivity.this))
            {

                loadFBInterstitialAd();
            }else {

                // finish removes the splash from the back stack, so Back from SkipActivity does
                // not return here.
                Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                startActivity(intent);
                finish();
                appPrefs.setIsFirstTimeLoading("false");
            }

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public void loadFBInterstitialAd()
    {
        // The application context is used for the ad, not this activity.
        interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), Custom.facebook_Interstitial_id);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true")) {

                    // This branch runs when the flag is empty, a single space, the literal
                    // "isFirstTimeLoading" or "true", which are treated as a first launch. Storing
                    // "false" sends later launches to the else branch. Both branches open
                    // SkipActivity, so the flag only changes what is saved.
                    Intent intent = new Intent(SplashActivity.this, SkipActivity.class);
                    startActivity(intent);
                    finish();
                    appPrefs.setIsFirstTimeLoading("false");

                } else {

                    Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                    startActivity(intent);
                    finish();
                }


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FB", "Add Error");
                // A Facebook load or display error hands over to AdMob, which is then responsible
                // for moving on to SkipActivity.
                displayAdMobInAd();

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad when it's loaded
                interstitialAd.show();

                Log.e("FB", "Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // The listener is attached before loadAd, so the load result and the later dismissal reach
        // it.
        interstitialAd.loadAd();


    }
    public void displayAdMobInAd()
    {
        try
        {

            interstitial = new InterstitialAd(getApplicationContext());
            // Reads the AdMob unit id from Custom.
            interstitial.setAdUnitId(Custom.google_Interstitial_id);

        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        try{

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true")) {

                        // Uses the same first-launch test as the Facebook dismissal; closing the
                        // AdMob ad leads to SkipActivity either way.
                        Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                        startActivity(intent);
                        finish();

                        appPrefs.setIsFirstTimeLoading("false");

                    } else {

                        Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    // SkipActivity is opened even when the fallback ad fails to load; without this
                    // the splash would stay on screen after both ad networks fail.
                    if (appPrefs.getIsFirstTimeLoading().equals("") || appPrefs.getIsFirstTimeLoading().equals(" ") || appPrefs.getIsFirstTimeLoading().equals("isFirstTimeLoading") || appPrefs.getIsFirstTimeLoading().equals("true")) {

                        Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                        startActivity(intent);
                        finish();

                        appPrefs.setIsFirstTimeLoading("false");

                    } else {
                        Intent intent = new Intent(getApplicationContext(), SkipActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    Log.e("AM", "Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM", "Add Loaded");

                    // The ad is shown as soon as it loads, and closing it triggers onAdClosed
                    // above.
                    interstitial.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        }catch (Exception e)
        {
        }

    }

    /**
     * Back closes the splash without opening SkipActivity. Its Facebook ad is destroyed with it, but
     * an AdMob callback that arrives later can still start SkipActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // interstitialAd is created only on the network branch, so it is still null when the
        // splash went straight to SkipActivity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
