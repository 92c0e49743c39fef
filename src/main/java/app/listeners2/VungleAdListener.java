/*
 * Both callbacks, one taking a placement id and one an exception plus a placement id, have empty
 * bodies, so any call does nothing.
 */
package app.listeners2;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements b0_2 {

    @Override
    public void c(String placementId) {
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }

}
