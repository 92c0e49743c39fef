/*
 * Both load callbacks are empty, so the result of any Vungle load given this callback is ignored.
 */
package app.ui.listeners3;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2 {

    @Override
    public void c(final String s) {
    }

    @Override
    public void a(final VungleException ex, final String s) {
    }
}
