/* Stand-in for the StartApp SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
