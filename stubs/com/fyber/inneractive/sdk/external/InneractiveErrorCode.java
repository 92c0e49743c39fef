// Stand-in for the Fyber / DT Exchange ad SDK (com.fyber.inneractive.sdk), an ad SDK.
package com.fyber.inneractive.sdk.external;

/** Why a request failed. */
public enum InneractiveErrorCode {
    NO_FILL
}
