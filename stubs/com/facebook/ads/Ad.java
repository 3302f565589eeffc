// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

/** Any ad that a listener is told about. */
public interface Ad {
}
