/*
 * Sets the fixed player name "ExoPlayerLib" on a PlaybackMetrics builder and returns the builder
 * for chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class m1_2 {
    public static PlaybackMetrics.Builder a(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }
}
