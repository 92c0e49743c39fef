// Stand-in for a Mintegral SDK internal (its size helpers), named by the app's merged lambdas; only the members they call.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

/** Size helpers. */
public class af_2 {
    /** Converts dp to pixels, using the display density when a context is given. */
    public static int b(Context context, float dp) {
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
