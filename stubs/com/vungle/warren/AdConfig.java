// Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry serves.
package com.vungle.warren;

/** Settings of an ad play; the defaults only. */
public class AdConfig {
}
