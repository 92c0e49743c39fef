// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves.
package com.appodeal.ads.initializing;

import java.util.List;

/** Told when {@code Appodeal.initialize} has finished, with the errors it met. */
public interface ApdInitializationCallback {

    void onInitializationFinished(List<ApdInitializationError> errors);
}
