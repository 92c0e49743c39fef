/*
 * Implements both callback methods with empty bodies, so each notification, including a
 * VungleException, is ignored.
 */
package app.listeners2;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
