// Stand-in for the Appodeal consent library (com.appodeal.consent), which no registry serves.
package com.appodeal.consent;

/** Told when the consent form could not be loaded. */
public interface OnConsentFormLoadFailureListener {

    void onConsentFormLoadFailure(ConsentManagerError error);
}
