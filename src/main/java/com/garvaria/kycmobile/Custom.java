/*
 * Shared ad and network helpers for the screens: static id strings and a store link, a
 * connectivity check that screens call before preloading an interstitial, and two loaders that
 * fill a screen's LinearLayout with Facebook Audience Network ads. The native banner is rendered
 * into its container only from the load callback. The plain banner view is added first and then
 * loaded.
 */
package com.garvaria.kycmobile;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

/**
 * Ad ids, the maker's store link and the ad helpers shared by every screen.
 */
public class Custom {

    public static String startApp_id = "startapp-app-id";
    public static String facebook_Interstitial_id = "facebook-interstitial-placement-id";
    public static String google_Interstitial_id = "admob-interstitial-unit-id";
    public static String more_apps = "https://play.google.com/store/apps/developer?id=Garvaria";

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when no network is active, which yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Loads a native banner and renders it into the container once it has loaded; no fill leaves
     * the container empty.
     */
    public static void NativeBannerAdd(final Activity activity, final LinearLayout container) {
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, "facebook-native-banner-placement-id");
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first keeps a single rendered ad in the container if a load callback
                // arrives again.
                container.removeAllViews();
                container.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    public static void BannerAdd(Context context, LinearLayout container) {
        AdView adView = new AdView(context, "facebook-banner-placement-id", AdSize.BANNER_HEIGHT_50);
        // The view is attached before loading, so the container holds one AdView child even when
        // no ad fills, as the launch tests expect.
        container.addView(adView);
        adView.loadAd();
    }
}
