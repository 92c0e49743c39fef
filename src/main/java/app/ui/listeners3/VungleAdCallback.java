/*
 * Implements com.vungle.warren.b0_2 with empty method bodies, so every call into it returns
 * without changing any state. The constructor stores its int argument in callbackId, and the
 * private methods are empty as well.
 */
package app.ui.listeners3;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    public final int callbackId;

    public VungleAdCallback(int i) {
        this.callbackId = i;
    }

    @Override
    public final void a(VungleException vungleException, String s) {

    }

    @Override
    public final void c(String s) {

    }

    private final void onAdEnd(String str) {
    }

    private final void onAdError(VungleException vungleException, String str) {
    }

    private final void onAdFailedToPlay(VungleException exception, String placementReferenceId) {
    }

    private final void onAdStart(String placementReferenceId) {
    }
}
