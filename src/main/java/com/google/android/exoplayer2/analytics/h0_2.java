/*
 * Stores the value under the "android:text" key of a ViewTranslationRequest builder, the same key
 * that k0_2.b reads from responses.
 */
package com.google.android.exoplayer2.analytics;

import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class h0_2 {
    public static void b(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
