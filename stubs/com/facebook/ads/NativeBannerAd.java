// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends LoadableAd<NativeAdListener> {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
