// Stand-in for a Bidon SDK internal, named by the app's merged lambdas; only the members they call.
package org.bidon.sdk.ads.banner.render;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Banner inset step; leaves the insets as they are. */
public class ApplyInsetUseCase {
    public static WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
