// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.adapters.dtexchange.unified;

import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

/**
 * Base listener of the DT Exchange banner adapter: a failed request is reported as no fill;
 * subclasses handle a successful one.
 */
public abstract class c_2 implements InneractiveAdSpot.RequestListener, InneractiveAdViewEventsListener {

    private final UnifiedBannerCallback callback;

    protected c_2(UnifiedBannerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode) {
        callback.onAdLoadFailed(LoadingError.NoFill);
    }
}
