// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100(new AdSize(100));

        final AdSize size;

        Type(AdSize size) {
            this.size = size;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return type.size.placeholder(new View(context));
    }
}
