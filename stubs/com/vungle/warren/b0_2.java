// Stand-in for the Vungle 6 ad SDK (com.vungle.warren): its load callback, under its minified name.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Result of {@link Vungle#loadAd}: {@code c} when the placement has an ad, {@code a} on error. */
public interface b0_2 {

    /** The load failed. */
    void a(VungleException exception, String placementId);

    /** The placement's ad is ready. */
    void c(String placementId);
}
