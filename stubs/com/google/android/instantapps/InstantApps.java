// Stand-in for Google Play Instant (com.google.android.instantapps), which no registry serves.
package com.google.android.instantapps;

import android.content.Context;

/** Entry point of the instant-app support library. */
public final class InstantApps {

    private InstantApps() {
    }

    /** The package manager view of {@code context} (the library's minified accessor). */
    public static PackageManagerCompat a(Context context) {
        return new PackageManagerCompat(context);
    }
}
