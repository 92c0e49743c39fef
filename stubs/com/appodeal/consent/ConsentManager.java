// Stand-in for the Appodeal consent library (com.appodeal.consent), which no registry serves.
package com.appodeal.consent;

/** Shows the consent form. */
public final class ConsentManager {

    private ConsentManager() {
    }

    /** Ends the form with {@code error}: the dismissed listener is told of it. */
    public static void a(OnConsentFormDismissedListener listener, ConsentManagerError error) {
        listener.onConsentFormDismissed(error);
    }
}
