// Stand-in for the ad network's SDK, which is not rebuilt here: no network and no real ads.
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
