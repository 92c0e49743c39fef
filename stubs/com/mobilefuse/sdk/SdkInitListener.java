// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** Told how SDK initialisation went. */
public interface SdkInitListener {
}
