// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry serves.
package com.google.android.gms.ads.initialization;

/** Result of initialisation; the stand-in starts no adapters, so it carries nothing. */
public class InitializationStatus {
}
