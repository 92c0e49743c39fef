// Stand-in for the Amazon Publisher Services ad SDK (com.amazon.aps, com.amazon.device.ads), which no registry serves.
package com.amazon.aps.ads.listeners;

/** Told how SDK initialisation went. */
public interface ApsInitializationListener {
}
