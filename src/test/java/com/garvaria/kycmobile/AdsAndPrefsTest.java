/*
 * Checks how the screens' buttons route through ANAMInterstitialAd's static flags as ads fail
 * under Robolectric. Also checks that AppPrefs persists every String setting and the first-launch
 * flag.
 */
package com.garvaria.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

/** The interstitial gate and the preferences. */
public class AdsAndPrefsTest extends AppTestBase {

    @Test
    public void gateGoesAtOnceWhilePendingAfterTheWaterfallOtherwiseAndNeverFromAPreload() {
        SkipActivity hub = Robolectric.buildActivity(SkipActivity.class).create().get();
        // Creating the hub leaves a request pending, so the next button starts its screen at once.
        assertEquals(true, ANAMInterstitialAd.RequestFlag);
        hub.findViewById(R.id.txt_get_start).performClick();
        assertEquals(StartActivity.class.getName(), nextScreen());

        // Idling lets the pending request fail; the failed preload must not start any screen on
        // its own.
        idle();
        assertEquals("Fail", ANAMInterstitialAd.RequestStatus);
        assertNull(nextScreen());

        // Once settled, a click starts nothing until the helper's own attempt runs out on the
        // looper.
        hub.findViewById(R.id.txt_rate).performClick();
        assertNull(nextScreen());
        idle();
        assertEquals(RateActivity.class.getName(), nextScreen());
    }

    @Test
    public void preferencesAreStoredAndReadBackUnderTheirKeys() throws Exception {
        AppPrefs prefs = new AppPrefs(app);
        for (boolean read : new boolean[]{false, true}) {
            for (Method setter : AppPrefs.class.getMethods()) {
                // The first pass stores "v-" plus the setter name through each public setter
                // taking a String, and the second pass reads it back from the matching getter. For
                // example, setIsFirstTimeLoading stores v-setIsFirstTimeLoading and
                // getIsFirstTimeLoading must return it.
                if (setter.getName().startsWith("set") && setter.getParameterTypes()[0] == String.class) {
                    String value = "v-" + setter.getName();
                    if (read) {
                        assertEquals(value, AppPrefs.class.getMethod("g" + setter.getName().substring(1)).invoke(prefs));
                    } else {
                        setter.invoke(prefs, value);
                    }
                }
            }
        }
        prefs.setIsFirstTimeLoading("false");
        assertEquals("false", app.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE).getString("isFirstTimeLoading", ""));
        prefs.setFirstTimeLaunch(false);
        assertEquals(false, new AppPrefs(app).isFirstTimeLaunch());
    }
}
