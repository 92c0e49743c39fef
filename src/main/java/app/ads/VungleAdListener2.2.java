package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so this listener takes no action.
 */
public final class VungleAdListener2 implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}
