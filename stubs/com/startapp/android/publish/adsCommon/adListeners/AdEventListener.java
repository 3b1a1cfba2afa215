/* Stand-in for the StartApp SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
