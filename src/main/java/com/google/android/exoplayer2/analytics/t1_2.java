/*
 * Creates a TrackChangeEvent builder for the given track type, and sets flags on a ContentInfo
 * builder exactly as passed.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class t1_2 {
    public static TrackChangeEvent.Builder a(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    public static void b(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
