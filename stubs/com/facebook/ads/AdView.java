// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: a placeholder view of the banner's height. */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        adSize.placeholder(this);
    }

    /** Nobody listens to a banner here, so a load has nothing to answer. */
    public void loadAd() {
    }

    /** Holds no listener or load here, so there is nothing to release. */
    public void destroy() {
    }
}
