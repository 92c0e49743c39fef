// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk;

/** The format of an ad. */
public class ExtendedAdType {
}
