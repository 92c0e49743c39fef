/*
 * Copies the given playback type into a PlaybackMetrics builder without checking it.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class r1_2 {
    public static void b(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
