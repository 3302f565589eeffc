// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An ad that loads for its listener: never inside loadAd, but later on the main thread, with
 * onAdLoaded, or with onError while AdSettings' no-fill switch is on; once destroyed, not at all.
 */
abstract class LoadableAd<L extends AdListener> implements Ad {

    L listener;

    LoadableAd(Context context, String placementId) {
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (AdSettings.noFill) {
                    listener.onError(LoadableAd.this, new AdError("No ad was served (no fill)"));
                } else {
                    listener.onAdLoaded(LoadableAd.this);
                }
            }
        });
    }

    /** Drops the listener, so a destroyed ad answers no load that is still pending. */
    public void destroy() {
        listener = null;
    }
}
