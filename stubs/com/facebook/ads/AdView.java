/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** An empty banner view: with no fill it shows nothing. */
public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
