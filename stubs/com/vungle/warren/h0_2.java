// Stand-in for the Vungle 6 ad SDK (com.vungle.warren): its play callback, under its minified name.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Events of {@link Vungle#playAd}; {@code a} reports an ad that could not be played. */
public interface h0_2 {

    /** The ad could not be played. */
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId, boolean report, boolean isCompanionAd);

    void h(String placementId);

    void i(String placementId);
}
