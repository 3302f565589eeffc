// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300(new AdSize(300));

        final AdSize size;

        Type(AdSize size) {
            this.size = size;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return type.size.placeholder(new View(context));
    }
}
