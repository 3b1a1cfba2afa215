/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NoFillAd {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        super.setAdListener(listener);
    }
}
