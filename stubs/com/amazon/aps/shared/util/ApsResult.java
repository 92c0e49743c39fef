// Stand-in for the Amazon Publisher Services ad SDK (com.amazon.aps, com.amazon.device.ads), which no registry serves.
package com.amazon.aps.shared.util;

/** The outcome of an SDK task. */
public class ApsResult {
}
