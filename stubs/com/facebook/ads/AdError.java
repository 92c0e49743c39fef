// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK.
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {

    /** Code of a request the network had no ad for. */
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
