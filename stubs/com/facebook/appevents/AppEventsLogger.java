/* Stand-in for the Facebook SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
