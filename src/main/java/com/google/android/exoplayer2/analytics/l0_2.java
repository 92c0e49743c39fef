/*
 * Copies the given underrun count into a PlaybackMetrics builder without checking it.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class l0_2 {
    public static void c(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }
}
