/*
 * Writes the given bitrate into a TrackChangeEvent builder without checking its value.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class g1_2 {
    public static void a(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }
}
