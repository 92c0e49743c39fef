// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves.
package com.appodeal.ads.initializing;

/** An error met while initialising. */
public class ApdInitializationError extends Exception {
}
