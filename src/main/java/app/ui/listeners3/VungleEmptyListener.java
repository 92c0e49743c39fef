/*
 * Implements the Vungle b0_2 interface with two empty methods, so every call it receives is
 * ignored.
 */
package app.ui.listeners3;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyListener implements com.vungle.warren.b0_2 {
    @Override public void a(VungleException exception, String placementId) {}
    @Override public void c(String placementId) {}
}
