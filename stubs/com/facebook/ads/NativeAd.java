// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends LoadableAd<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
