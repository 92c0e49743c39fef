/*
 * Reads the "android:text" value from a translation response, matching the key that h0_2.b writes,
 * and copies a DRM type into a PlaybackMetrics builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class k0_2 {
    public static TranslationResponseValue b(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void c(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
