// Stand-in for the Appodeal consent library (com.appodeal.consent), which no registry serves.
package com.appodeal.consent;

/** Told when the consent form is closed, with the error if it ended with one. */
public interface OnConsentFormDismissedListener {

    void onConsentFormDismissed(ConsentManagerError error);
}
