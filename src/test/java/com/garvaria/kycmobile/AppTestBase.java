/*
 * Base for the Robolectric tests: before each test it takes the application and resets the
 * interstitial helper's static fields. It offers helpers to start screens, run queued main-thread
 * work and read which screen was started next. click combines them: tap, drain the looper, then
 * report the screen opened.
 */
package com.garvaria.kycmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Shared set-up: the interstitial helper's static state starts settled, and screens start online. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Application app;

    @Before
    public void settleAds() {
        app = RuntimeEnvironment.getApplication();
        // LoadedFlag is not public, so it is set by reflection; all three statics are reset
        // because their values may otherwise carry over from earlier tests.
        ReflectionHelpers.setStaticField(ANAMInterstitialAd.class, "LoadedFlag", false);
        ANAMInterstitialAd.RequestFlag = false;
        ANAMInterstitialAd.RequestStatus = "";
    }

    protected void offline() {
        // With no active network, Custom.isNetworkAvailable returns false, so the menu, guide and
        // rate screens skip their interstitial preload.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setClass retargets an intent captured from a tap while keeping its extras; setup runs
        // the activity through create, start, resume and visible.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started by anyone, or null. */
    protected Intent next() {
        // Each call removes the intent it returns, so consecutive calls walk the started screens
        // in order.
        return shadowOf(app).getNextStartedActivity();
    }

    protected String nextScreen() {
        Intent intent = next();
        // Null also covers implicit intents such as store links, which carry no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks a view and returns the class name of the screen it opened, after any ad waterfall. */
    protected String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return nextScreen();
    }
}
