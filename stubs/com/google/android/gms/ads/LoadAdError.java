// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

/** The error a load reports; every native ad load of the stand-in ends with a no-fill one (see {@link NoFill}). */
public class LoadAdError extends AdError {

    /** Code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
