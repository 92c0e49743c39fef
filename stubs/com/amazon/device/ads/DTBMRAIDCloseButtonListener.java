// Stand-in for the Amazon Publisher Services ad SDK (com.amazon.aps, com.amazon.device.ads), which no registry serves.
package com.amazon.device.ads;

/** Told when an MRAID ad changes whether it draws its own close button. */
public interface DTBMRAIDCloseButtonListener {

    void useCustomButtonUpdated();
}
