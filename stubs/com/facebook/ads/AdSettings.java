// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

public class AdSettings {

    static boolean noFill;

    public static void addTestDevice(String deviceIdHash) {
        // Every ad here is a test ad already.
    }

    /** A test's own switch: while on, every load answers onError, as when no ad is served. */
    public static void setNoFill(boolean on) {
        noFill = on;
    }
}
