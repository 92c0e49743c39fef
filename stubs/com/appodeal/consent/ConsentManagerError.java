// Stand-in for the Appodeal consent library (com.appodeal.consent), which no registry serves.
package com.appodeal.consent;

/** An error of the consent form. */
public class ConsentManagerError extends Exception {
}
