package com.google.android.material.motion;

import android.content.Intent;

import com.welririo.ateia.data.local.entity.Media;

/** Outline of the typed intent read (API 33 and later) of the details screens. */
public final class a_2 {

    private a_2() {
    }

    /** The media of the "movie" extra, or null when the extra is missing. */
    public static Media c(Intent intent) {
        return intent.getParcelableExtra("movie", Media.class);
    }
}
