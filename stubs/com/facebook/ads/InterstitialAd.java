/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        super.setAdListener(listener);
    }

    public boolean show() {
        return false;
    }
}
