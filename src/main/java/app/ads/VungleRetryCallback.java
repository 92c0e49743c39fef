/*
 * Vungle load callback used when the placement is reloaded after playback; both methods are empty,
 * so reload results are ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleRetryCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
