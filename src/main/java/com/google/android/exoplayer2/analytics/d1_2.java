/*
 * Sets the sample MIME type on a TrackChangeEvent builder, passing the string as given.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class d1_2 {
    public static void a(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }
}
