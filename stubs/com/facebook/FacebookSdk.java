/* Stand-in for the Facebook SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
