package com.welririo.ateia.ui.streaming;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Vungle's load of the rewarded ad played next on the unlock dialog; its outcome changes nothing.
 */
public final class StreamingetailsActivity$9 implements b0_2 {
    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void c(String placementId) {
    }
}
