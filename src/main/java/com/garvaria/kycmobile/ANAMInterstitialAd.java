/*
 * Runs a three-network interstitial waterfall and then moves the user from a source activity to a
 * destination activity. A request tries Facebook Audience Network first, falls back to AdMob when
 * Facebook reports an error, and falls back to StartApp when AdMob fails to load. All state is
 * static and shared by every screen: the flags, the status string, the stored source and
 * destination, the finish tag and the latest context. Callers preload with
 * loadANAMInterstitialAdLoaded and later call loadANAMInterstitialAd to show whichever ad is
 * ready. When an ad closes, the code starts a new Facebook load so the next request has something
 * ready.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class ANAMInterstitialAd {
    /**
     * Each load step assigns a new instance to these ad holders. The AdMob holder stays null until
     * Facebook reports an error, and the StartApp holder stays null until AdMob fails.
     */
    static private com.facebook.ads.InterstitialAd ANInterstitialAd;
    static private InterstitialAd AMInterstitial;
    /**
     * Every public call overwrites this field, so it holds the context of the most recent caller.
     * It is used both to build ads and to start the destination activity.
     */
    private static Context mContext;

    /**
     * Set to "Req" when a load starts, "Loaded" when any network delivers an ad, "Fail" when no ad
     * is available, and "Close" after a shown ad is dismissed.
     */
    public static String RequestStatus = "";
    /**
     * True while a load is outstanding. It becomes false once an ad loads or the waterfall gives
     * up. The screens read it to choose between calling the show method and navigating directly.
     */
    public static boolean RequestFlag = false;

    static private Activity SourceActivity;
    static private Class DestinationActivity;
    /**
     * True means a waterfall has been started and no show attempt has used it yet. False means the
     * next call must start a new load.
     */
    static private boolean LoadedFlag = false;
    /**
     * "Fail" marks a preload-only request that never navigates. Any other value makes the close
     * and failure paths start DestinationActivity.
     */
    static private String FinishTag = "";

    /**
     * Preloads only. If a waterfall is already pending, it just updates mContext, so repeated
     * onCreate calls do not stack load requests.
     */
    public static void loadANAMInterstitialAdLoaded(Context context, Activity SourceActivity, Class DestinationActivity, String FinishTag) {

        ANAMInterstitialAd.mContext = context;

        if (LoadedFlag == false) {
            ANAMInterstitialAd.SourceActivity = SourceActivity;
            ANAMInterstitialAd.DestinationActivity = DestinationActivity;
            ANAMInterstitialAd.FinishTag = FinishTag;
            LoadedFlag = true;

            RequestFlag = true;
            RequestStatus = "Req";
            loadFBInterstitialAd();
        }

    }

    /**
     * Shows the first ready ad, checking Facebook, then AdMob, then StartApp. The destination is
     * stored before the show so the dismiss callbacks can navigate to it. If no ad is ready, it
     * navigates immediately unless the tag is "Fail".
     */
    public static void loadANAMInterstitialAd(Context context, Activity SourceActivity, Class DestinationActivity, String FinishTag) {

        ANAMInterstitialAd.mContext = context;

        if (LoadedFlag == true) {
            try {
                // When a network in this chain was never tried, its holder is still null. The call
                // then throws, and the catch block handles it like the no-ad case.
                if (ANInterstitialAd.isAdLoaded()) {

                    ANAMInterstitialAd.SourceActivity = SourceActivity;
                    ANAMInterstitialAd.DestinationActivity = DestinationActivity;
                    ANAMInterstitialAd.FinishTag = FinishTag;

                    ANInterstitialAd.show();
                    // Cleared so that a call made before dismissal takes the else branch and
                    // starts a load instead of showing the same ad again. The dismiss callback
                    // sets it back to true.
                    LoadedFlag = false;
                } else if (AMInterstitial.isLoaded()) {

                    ANAMInterstitialAd.SourceActivity = SourceActivity;
                    ANAMInterstitialAd.DestinationActivity = DestinationActivity;
                    ANAMInterstitialAd.FinishTag = FinishTag;

                    AMInterstitial.show();
                    LoadedFlag = false;
                } else if (startAppAd.isReady()) {

                    ANAMInterstitialAd.SourceActivity = SourceActivity;
                    ANAMInterstitialAd.DestinationActivity = DestinationActivity;
                    ANAMInterstitialAd.FinishTag = FinishTag;
                    LoadedFlag = false;

                    // The StartApp listener handles both "hidden" and "not displayed", so
                    // navigation continues even if the ad fails to appear.
                    StartAppShowAds();

                } else {

                    ANAMInterstitialAd.SourceActivity = SourceActivity;
                    ANAMInterstitialAd.DestinationActivity = DestinationActivity;
                    ANAMInterstitialAd.FinishTag = FinishTag;
                    LoadedFlag = false;

                    // Marking the request as failed sends the screens' next tap back into this
                    // method. Because LoadedFlag is false, that call starts a new load.
                    RequestFlag = false;
                    RequestStatus = "Fail";

                    if (ANAMInterstitialAd.FinishTag.equals("Fail")) {

                        Log.e("Requesting", "Requesting"+ANAMInterstitialAd.FinishTag);

                    }else {

                        Log.e("Requesting", "Requesting"+ANAMInterstitialAd.FinishTag);

                        // The intent is built from the stored source activity but started through
                        // mContext. The screens shown pass the same activity for both.
                        Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                        mContext.startActivity(intent);
                        if (ANAMInterstitialAd.FinishTag.equals("True")) {

                        }

                    }
                }
            } catch (Exception e) {

                // This runs the same steps as the no-ad branch, so a failing or null ad holder
                // still sends the user to the destination.
                ANAMInterstitialAd.SourceActivity = SourceActivity;
                ANAMInterstitialAd.DestinationActivity = DestinationActivity;
                ANAMInterstitialAd.FinishTag = FinishTag;
                LoadedFlag = false;

                RequestFlag = false;
                RequestStatus = "Fail";

                if (ANAMInterstitialAd.FinishTag.equals("Fail")) {

                    Log.e("Error", "Error"+ANAMInterstitialAd.FinishTag);

                }else {

                    Log.e("Error", "Error"+ANAMInterstitialAd.FinishTag);

                    Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                    mContext.startActivity(intent);
                    if (ANAMInterstitialAd.FinishTag.equals("True")) {

                    }

                }

                e.printStackTrace();
            }
        } else {

            // Nothing was preloaded, so this call stores the destination and starts a waterfall
            // without showing anything or starting an activity. Later, only a dismissal or the
            // StartApp failure callback reads the stored destination.
            ANAMInterstitialAd.SourceActivity = SourceActivity;
            ANAMInterstitialAd.DestinationActivity = DestinationActivity;
            ANAMInterstitialAd.FinishTag = FinishTag;
            LoadedFlag = true;

            RequestFlag = true;
            RequestStatus = "Req";

            loadFBInterstitialAd();

        }

    }

    /**
     * Step one of the waterfall. Each call replaces the Facebook ad object and attaches a new
     * listener before loadAd.
     */
    private static void loadFBInterstitialAd() {

        ANInterstitialAd = new com.facebook.ads.InterstitialAd(mContext, Custom.facebook_Interstitial_id);
        // Set listeners for the Interstitial Ad
        ANInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A preload-only request ("Fail") ignores the dismissal.
                if (ANAMInterstitialAd.FinishTag.equals("Fail")) {

                } else {
                    // Re-arms the flags and starts a new Facebook load before navigating, so the
                    // next show call finds a fresh request under way.
                    LoadedFlag = true;

                    RequestFlag = true;
                    RequestStatus = "Close";

                    ANAMInterstitialAd.loadFBInterstitialAd();

                    Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                    mContext.startActivity(intent);
                    if (ANAMInterstitialAd.FinishTag.equals("True")) {

                    }
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FB", "Add Error");

                // Moves to AdMob. RequestFlag stays true until a later network loads or StartApp
                // gives up.
                ANAMInterstitialAd.displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

                Log.e("FB", "Add Loaded");

                // LoadedFlag is still true from the request, so the next show call reaches the
                // isAdLoaded check.
                RequestFlag = false;

                RequestStatus = "Loaded";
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

        ANInterstitialAd.loadAd();
    }

    /**
     * Step two of the waterfall. It creates and loads an AdMob interstitial; showing happens later
     * in loadANAMInterstitialAd through AMInterstitial.show().
     */
    private static void displayAdMobInAd() {

        try {

            AMInterstitial = new InterstitialAd(mContext);

            // set the ad unit ID
            AMInterstitial.setAdUnitId(Custom.google_Interstitial_id);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder().build();


        try {
            AMInterstitial.loadAd(adRequest);
            AMInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                    if (ANAMInterstitialAd.FinishTag.equals("Fail")) {

                    } else {
                        // Same close handling as the Facebook listener: re-arm, reload Facebook,
                        // then navigate unless the tag is "Fail".
                        LoadedFlag = true;

                        RequestFlag = true;
                        RequestStatus = "Close";

                        ANAMInterstitialAd.loadFBInterstitialAd();

                        Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                        mContext.startActivity(intent);
                        if (ANAMInterstitialAd.FinishTag.equals("True")) {

                        }
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    Log.e("AM", "Add Error");

                    // Moves to StartApp, the last step of the waterfall.
                    StartAppLoadAds();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    Log.e("AM", "Add Loaded");

                    RequestFlag = false;
                    RequestStatus = "Loaded";
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (Exception ex) {

        }


    }

    /**
     * Stays null until AdMob fails once. Before that, the isReady check in the show path throws
     * into its catch block.
     */
    static private StartAppAd startAppAd;

    /**
     * Last step of the waterfall. Only its failure callback ends a waterfall without any ad.
     */
    private static void StartAppLoadAds() {
        startAppAd = new StartAppAd(mContext);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                RequestFlag = false;
                RequestStatus = "Loaded";

                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");

                // All three networks failed. Clearing LoadedFlag makes the next show call restart
                // the waterfall. For example, a screen's "Fail" preload that ends here only logs,
                // and its next tap starts a new load instead of showing an ad.
                LoadedFlag = false;

                RequestFlag = false;
                RequestStatus = "Fail";

                if (ANAMInterstitialAd.FinishTag.equals("Fail")) {

                    Log.e("Start", "onFailedToReceiveAd"+ANAMInterstitialAd.FinishTag);

                }else {

                    Log.e("Start", "onFailedToReceiveAd"+ANAMInterstitialAd.FinishTag);

                    Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                    mContext.startActivity(intent);
                    if (ANAMInterstitialAd.FinishTag.equals("True")) {

                    }

                }
            }
        });

    }

    /**
     * Requires a prior StartAppLoadAds, because startAppAd is created only there.
     */
    private static void StartAppShowAds() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {

                Log.e("Start", "adHidden");

                if (FinishTag.equals("Fail")) {

                } else {
                    // Re-arms and reloads Facebook before navigating, matching the Facebook and
                    // AdMob close paths.
                    LoadedFlag = true;

                    RequestFlag = true;
                    RequestStatus = "Close";

                    ANAMInterstitialAd.loadFBInterstitialAd();

                    Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                    mContext.startActivity(intent);
                    if (ANAMInterstitialAd.FinishTag.equals("True")) {

                    }
                }


            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adDisplayed");
            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "adClicked");
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

                Log.e("Start", "adNotDisplayed");

                if (FinishTag.equals("Fail")) {

                } else {
                    // A StartApp ad that could not be displayed is treated like a closed one, so
                    // the flow reaches the destination.
                    LoadedFlag = true;

                    RequestFlag = true;
                    RequestStatus = "Close";

                    ANAMInterstitialAd.loadFBInterstitialAd();

                    Intent intent = new Intent(ANAMInterstitialAd.SourceActivity, ANAMInterstitialAd.DestinationActivity);
                    mContext.startActivity(intent);
                    if (ANAMInterstitialAd.FinishTag.equals("True")) {

                    }
                }

            }
        });
    }
}
