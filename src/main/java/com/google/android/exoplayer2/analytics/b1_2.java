/*
 * Copies the given reason unchanged into a TrackChangeEvent builder's track change reason.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class b1_2 {
    public static void a(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }
}
