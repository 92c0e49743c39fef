package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Load callback whose two results are both ignored.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}
