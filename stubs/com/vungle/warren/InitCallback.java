// Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry serves.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Result of {@link Vungle#init}. */
public interface InitCallback {

    void onSuccess();

    void onError(VungleException exception);

    void onAutoCacheAdAvailable(String placementId);
}
