// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.networking;

/** Why an adapter's load failed. */
public enum LoadingError {
    NoFill,
    InternalError
}
