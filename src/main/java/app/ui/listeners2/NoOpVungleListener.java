/*
 * Implements the b0_2 callback interface with both methods left empty, so neither callback does
 * anything.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleListener implements com.vungle.warren.b0_2 {

    @Override
    public void c(String placementReferenceId) {

    }

    @Override
    public void a(VungleException exception, String id) {

    }
}
