/*
 * Writes the given width into a TrackChangeEvent builder without checking its value.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class h1_2 {
    public static void b(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
