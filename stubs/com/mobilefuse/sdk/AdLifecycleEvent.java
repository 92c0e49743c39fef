// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** A step in the life of an ad. */
public class AdLifecycleEvent {
}
