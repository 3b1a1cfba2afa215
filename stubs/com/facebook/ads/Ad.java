/* Stand-in for the Facebook Audience Network SDK (not served by any registry here): only the members this app calls; every load answers "no fill". */
package com.facebook.ads;

public interface Ad {
}
