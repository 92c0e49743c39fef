// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

/** Events of a banner shown by an {@link InneractiveAdViewUnitController}. */
public interface InneractiveAdViewEventsListener {
}
