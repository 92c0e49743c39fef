// Stand-in for the MobileFuse ad SDK (com.mobilefuse.sdk), which no registry serves.
package com.mobilefuse.sdk.internal;

/** A one-value callback. */
public interface Callback {

    void call(Object value);
}
