// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

/** The callbacks that every kind of ad's listener has. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
