// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

import java.lang.ref.WeakReference;

/** Deferred SDK step; does nothing here. */
public class m8_2 {
    public static void b(WeakReference<?> reference) {
    }
}
