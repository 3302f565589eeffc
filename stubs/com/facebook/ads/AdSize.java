// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** Makes view a plain grey placeholder of this height, across its parent. */
    <V extends View> V placeholder(V view) {
        float density = view.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.round(heightDp * density)));
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
