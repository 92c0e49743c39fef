package app.ui.listeners3;

import com.vungle.warren.error.VungleException;

/** Vungle callback that ignores every event. */
public final class VungleSilentCallback implements com.vungle.warren.b0_2 {
    /**
     * Errors and the other event are dropped; nothing is logged.
     */
    @Override
    public void a(VungleException vungleException, String s) { }

    @Override
    public void c(String s) { }
}
