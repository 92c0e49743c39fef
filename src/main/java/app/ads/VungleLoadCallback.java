/*
 * Gives both methods, a and c, empty bodies, so a call to either one has no effect, whatever
 * arguments it receives.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override // com.vungle.warren.b0_2
    public final void a(VungleException exc, String str) {
        // No op
    }

    @Override // com.vungle.warren.b0_2
    public final void c(String str) {
        // No op
    }
}
