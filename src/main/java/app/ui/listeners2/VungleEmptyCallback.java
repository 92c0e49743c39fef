/*
 * No-op load callback passed to Vungle.loadAd when a follow-up ad load needs no response handling.
 */
package app.ui.listeners2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements b0_2 {
    @Override public void a(VungleException ex, String id) {}
    @Override public void c(String id) {}
}
