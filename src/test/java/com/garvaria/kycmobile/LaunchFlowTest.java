/*
 * Tests the launch path and hub: the one-time intro (FirstPage, SecondPage), the splash screen
 * online and offline, and the hub's buttons. It also covers the hub's more-apps grid, back into
 * ExitActivity, and how the ad containers look when no ad fills. The splash tests create the
 * activity without full setup and then read which screen it started.
 */
package com.garvaria.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Intro, splash, hub, more-apps grid, ads in screens. */
public class LaunchFlowTest extends AppTestBase {

    @Test
    public void firstLaunchShowsIntroThenLaterLaunchGoesToSplash() {
        FirstPage first = start(FirstPage.class);
        assertEquals(SecondPage.class.getName(), click(first, R.id.btn_next));
        // Leaving the intro stores 0 under "first"; a missing key would read as 1.
        assertEquals(0, app.getSharedPreferences("my_pref", Context.MODE_PRIVATE).getInt("first", 1));
        assertTrue(first.isFinishing());

        // With the flag stored, FirstPage forwards to SplashActivity and finishes.
        FirstPage again = start(FirstPage.class);
        assertEquals(SplashActivity.class.getName(), nextScreen());
        assertTrue(again.isFinishing());
    }

    @Test
    public void secondPageStartOpensSplash() {
        assertEquals(SplashActivity.class.getName(), click(start(SecondPage.class), R.id.btn_start));
    }

    @Test
    public void splashOfflineGoesStraightToHub() {
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Offline, the hub is started during create itself, with no looper work needed.
        assertEquals(SkipActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
        // Both splash paths record that the first loading is done.
        assertEquals("false", new AppPrefs(app).getIsFirstTimeLoading());
    }

    @Test
    public void splashOnlineReachesHubOnceFacebookAndAdMobFail() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Online, nothing starts until the queued Facebook and AdMob ad attempts have failed on
        // the looper.
        assertNull(nextScreen());
        idle();
        assertEquals(SkipActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
        assertEquals("false", new AppPrefs(app).getIsFirstTimeLoading());
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        SkipActivity hub = start(SkipActivity.class);
        assertEquals(StartActivity.class.getName(), click(hub, R.id.txt_get_start));
        assertEquals(RateActivity.class.getName(), click(hub, R.id.txt_rate));
        hub.findViewById(R.id.txt_more).performClick();
        Intent more = next();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse(Custom.more_apps), more.getData());
        // Back on the hub opens ExitActivity but leaves the hub running underneath.
        hub.onBackPressed();
        assertEquals(ExitActivity.class.getName(), nextScreen());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void hubGridListsTwentyFourAppsAndOpensTheirStorePages() {
        SkipActivity hub = start(SkipActivity.class);
        RecyclerView grid = hub.findViewById(R.id.TrendingAllApps_recycler_view);
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // setup has laid out the grid, so the second holder exists without scrolling.
        RecyclerView.ViewHolder second = grid.findViewHolderForAdapterPosition(1);
        assertEquals(hub.allApps.get(1).getAppName(), ((TextView) second.itemView.findViewById(R.id.text_vertival_image)).getText().toString());
        second.itemView.findViewById(R.id.imageview).performClick();
        // Each tile opens the store page for its own package name.
        assertEquals(Uri.parse("market://details?id=" + hub.allApps.get(1).getPackageName()), next().getData());
    }

    @Test
    public void adContainersStayEmptyWhenNoAdFills() {
        SkipActivity hub = start(SkipActivity.class);
        idle();
        // The native banner is only added on load, so with no fill its container stays empty; the
        // plain banner is added before loading.
        assertEquals(0, ((LinearLayout) hub.findViewById(R.id.native_ad_container)).getChildCount());
        LinearLayout banner = hub.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }
}
