// Stand-in for the Amazon Publisher Services ad SDK (com.amazon.aps, com.amazon.device.ads), which no registry serves.
package com.amazon.aps.ads;

import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;

/** Entry point of the SDK. */
public final class Aps {

    private Aps() {
    }

    /** An internal step the app's merged callbacks call when initialisation has run; nothing to report here. */
    public static void a(ApsInitializationListener listener, ApsResult result, AdRegistration registration) {
    }
}
