// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads;

/** Video settings of native ads; the defaults only. */
public final class VideoOptions {

    VideoOptions() {
    }

    /** Builds default options. */
    public static final class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
