/*
 * Fullscreen hub screen with ads, three actions and a grid of other apps. onCreate starts the ad
 * SDK, fills two ad containers through Custom and preloads an interstitial when a network is
 * available. Get start and rate go through ANAMInterstitialAd while its RequestFlag is false and
 * open StartActivity or RateActivity directly once it is true, and more opens Custom.more_apps.
 * list_data fills allApps, which a three-column MoreAppBannerAdapter shows, and back always opens
 * ExitActivity.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class SkipActivity extends Activity {

    /**
     * Filled once by list_data during onCreate and handed to the adapter by reference; a second
     * call to list_data would append 24 more entries, duplicating the grid.
     */
    public ArrayList<CommonAllApp> allApps = new ArrayList<>();
    private LinearLayout nativeAdContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_skip);
        // The SDK is started before any ad container below is filled.
        StartAppSDK.init( this, Custom.startApp_id, true );
        nativeAdContainer = findViewById ( R.id.native_ad_container );
        Custom.NativeBannerAdd ( SkipActivity.this, nativeAdContainer );
        Custom.BannerAdd ( getApplicationContext (), findViewById( R.id.native_banner_ad_container ) );
        // The interstitial preload is skipped when offline, so RequestFlag then keeps whatever
        // value it already held.
        if (Custom.isNetworkAvailable(getApplicationContext())) {
            ANAMInterstitialAd.loadANAMInterstitialAdLoaded( this, SkipActivity.this, SkipActivity.class, "Fail" );
        }
        findViewById(R.id.txt_get_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When RequestFlag is false, navigation to StartActivity is handed to
                // ANAMInterstitialAd with "True"; when it is true, StartActivity opens directly.
                // In both branches this activity stays open.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd( SkipActivity.this, SkipActivity.this, StartActivity.class, "True" );
                } else {
                    Intent intent = new Intent( SkipActivity.this, StartActivity.class );
                    startActivity( intent );
                }

            }
        });

        findViewById(R.id.txt_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as get start, with RateActivity as the target.
                if (!ANAMInterstitialAd.RequestFlag) {
                    ANAMInterstitialAd.loadANAMInterstitialAd( SkipActivity.this, SkipActivity.this, RateActivity.class, "True" );
                }
                else {
                    Intent intent = new Intent( SkipActivity.this, RateActivity.class );
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.txt_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Custom.more_apps with ACTION_VIEW in whichever app handles that URI.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Custom.more_apps));
                startActivity(intent);
            }
        });

        // list_data must run before the adapter is built, because getItemCount reads allApps and
        // no notify call follows.
        list_data();
        RecyclerView allAppsRecyclerView = findViewById(R.id.TrendingAllApps_recycler_view);

        // Three columns, so the 24 entries fill eight rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        allAppsRecyclerView.setLayoutManager(gridLayoutManager);

        MoreAppBannerAdapter moreAppBannerAdapter = new MoreAppBannerAdapter(allApps, this);
        allAppsRecyclerView.setAdapter(moreAppBannerAdapter);

    }

    public void list_data() {
        allApps.add(new CommonAllApp("Caller Name , Location Tracker & True caller ID", "com.garvaria.callernamelocationtracker", R.drawable.caaller_name));
        allApps.add(new CommonAllApp("Find Lost Phone - Track Lost Phone", "com.garvaria.findmylostphone", R.drawable.find_phone));
        allApps.add(new CommonAllApp("All Village Map - Locate Your Village ", "com.garvaria.allvillagemap", R.drawable.all_village));
        allApps.add(new CommonAllApp("Document Scanner - High Quality Scanner", "com.garvaria.documentscanner", R.drawable.doc_scaner));
        allApps.add(new CommonAllApp("Background Changer Of Photo", "com.garvaria.backgroundchangerofphotos", R.drawable.bg_chnage));
        allApps.add(new CommonAllApp("All Bank IFSC Code", "com.garvaria.allbankifsccodes", R.drawable.all_bank));
        allApps.add(new CommonAllApp("KYC Mobile", "com.garvaria.kycmobile", R.drawable.kyc1));
        allApps.add(new CommonAllApp("Auto Ear Pickup Caller ID", "com.garvaria.autoearpickupcallerid", R.drawable.ear));
        allApps.add(new CommonAllApp("Universal TV Remote - With Remote Finder", "com.garvaria.universaltvremotefind", R.drawable.uni_tv));
        allApps.add(new CommonAllApp("True Mobile Number Finder - Track Caller Name", "com.garvaria.truemobilenumberfinder", R.drawable.true_mobile));
        allApps.add(new CommonAllApp("My Photo Phone Dialer", "com.garvaria.myphotophonedialer", R.drawable.phoe_dailer));
        allApps.add(new CommonAllApp("All Radio Station - International Radio", "com.garvaria.allradiostation", R.drawable.all_radio));
        allApps.add(new CommonAllApp("Touch Retouch - Reover Object With Guide", "com.garvaria.touchretouchwithguide", R.drawable.touch_retopuch));
        allApps.add(new CommonAllApp("Get Call History & All Call Detail", "com.garvaria.getcallhistory", R.drawable.call_history));
        allApps.add(new CommonAllApp("My Photo Keyboard", "com.garvaria.myphotokeyboard", R.drawable.photo_keyboard));
        allApps.add(new CommonAllApp("Men Moto Photo Suit", "com.garvaria.menmotophotosuit", R.drawable.men_photo));
        allApps.add(new CommonAllApp("Lock Screen With Fingur Print Support Guide", "com.garvaria.lockscreenwithfingurprint", R.drawable.lock_screen));
        allApps.add(new CommonAllApp("Wifi Walkie Talkie - Android Caller Walkie Talkie", "com.garvaria.wifiwalkietalkiecaller", R.drawable.walkie_talkiey));
        allApps.add(new CommonAllApp("Currency Note Convertor and Photo Frame", "com.garvaria.currencynotephotoframeandconvertor", R.drawable.currency));
        allApps.add(new CommonAllApp("Driving Lisence Online Apply and Editing", "com.garvaria.drivingliesenceonlineapply", R.drawable.driv_licece));
        allApps.add(new CommonAllApp("Who Visited My FB Profile ?", "com.garvaria.whovisitedmyfbprofile", R.drawable.fb_profile));
        allApps.add(new CommonAllApp("Girls Mobile Number : Girl Friend Search", "com.garvaria.girlsmobilenumber", R.drawable.girls_mobile));
        allApps.add(new CommonAllApp("Paheli In Hindi : Paheliyan", "com.garvaria.hindipaheliyan", R.drawable.paheli));
        allApps.add(new CommonAllApp("Movie Downloader - Torrent Search Engine", "com.garvaria.torrentmoviedownloader", R.drawable.movie_downloader));
    }


    @Override
    public void onBackPressed() {

        // No super call and no finish: back opens ExitActivity on top and leaves this screen
        // beneath it.
        startActivity(new Intent(getApplicationContext(), ExitActivity.class));
    }
}
