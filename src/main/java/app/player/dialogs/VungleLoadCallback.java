/*
 * Load callback that ignores both of its events, so a load started with it goes unobserved.
 */
package app.player.dialogs;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2 {

    @Override
    public final void a(VungleException vungleException, String str) {

    }

    @Override
    public final void c(String str) {

    }
}
