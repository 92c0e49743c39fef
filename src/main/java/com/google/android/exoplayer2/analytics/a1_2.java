/*
 * Marks a TrackChangeEvent builder with the fixed track state 1.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class a1_2 {
    public static void a(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
