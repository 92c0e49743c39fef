// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.unified;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;

/** A network adapter's banner: it loads one banner with the network's request parameters. */
public abstract class UnifiedBanner<NetworkRequestParams> {

    public abstract void load(ContextProvider contextProvider, UnifiedBannerParams params,
                              NetworkRequestParams networkParams, UnifiedBannerCallback callback);

    public abstract void onDestroy();
}
