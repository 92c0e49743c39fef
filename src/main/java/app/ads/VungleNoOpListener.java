/*
 * Another empty implementation of b0_2: c and a accept their placement id and exception arguments
 * and do nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleNoOpListener implements com.vungle.warren.b0_2 {
    public VungleNoOpListener() {}

    @Override
    public final void c(String placementReferenceId) {
        // NO-operation
    }

    @Override
    public final void a(VungleException exception, String placementId) {
        // NO-operation
    }
}
