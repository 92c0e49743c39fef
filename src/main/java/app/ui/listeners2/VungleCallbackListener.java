/*
 * Implements the ads callback interface b0_2 with empty a and c methods, so every value they
 * receive is ignored.
 */
package app.ui.listeners2;

import com.vungle.warren.error.VungleException;

public final class VungleCallbackListener implements com.vungle.warren.b0_2 {

    @Override
    public void a(VungleException error$, String str) {
    }

    @Override
    public void c(String str) {
    }
}
