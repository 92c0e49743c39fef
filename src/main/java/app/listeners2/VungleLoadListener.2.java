package app.listeners2;

import com.vungle.warren.error.VungleException;

/**
 * Both overrides have empty bodies, so load results are ignored.
 */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {

    @Override
    public void a(VungleException exception, String placementReferenceId) {
    }

    @Override
    public void c(String placementReferenceId) {
    }
}
