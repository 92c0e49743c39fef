/*
 * Both callbacks ignore their arguments, so registering this listener triggers nothing.
 */
package app.player.dialogs;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
