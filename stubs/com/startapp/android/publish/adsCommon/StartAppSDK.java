/* Stand-in for the StartApp SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
