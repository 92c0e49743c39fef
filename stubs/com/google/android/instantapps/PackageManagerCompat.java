// Stand-in for Google Play Instant (com.google.android.instantapps), which no registry serves.
package com.google.android.instantapps;

import android.content.Context;

/** Package manager access for instant apps, bound to a context. */
public class PackageManagerCompat {

    private final Context context;

    PackageManagerCompat(Context context) {
        this.context = context;
    }
}
