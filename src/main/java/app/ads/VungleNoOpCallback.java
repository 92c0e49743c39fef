/*
 * Implements b0_2 with empty bodies: both c and a ignore their arguments, so events passed here
 * have no effect.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpCallback implements com.vungle.warren.b0_2 {
    public VungleNoOpCallback() {}

    @Override
    public final void c(String id) {
        // no-op callback
    }

    @Override
    public final void a(VungleException exception, String placementId) {
        // no-op callback
    }

}
