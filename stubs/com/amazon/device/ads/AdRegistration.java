// Stand-in for the Amazon Publisher Services ad SDK (com.amazon.aps, com.amazon.device.ads), which no registry serves.
package com.amazon.device.ads;

/** The app's registration with the ad service. */
public class AdRegistration {
}
