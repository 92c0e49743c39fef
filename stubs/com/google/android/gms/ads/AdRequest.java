// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

/** An ad request; it carries no targeting. */
public class AdRequest {

    protected AdRequest() {
    }

    /** Builds a plain request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
