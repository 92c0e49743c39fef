// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.unified;

import android.view.View;

import com.appodeal.ads.networking.LoadingError;

/** How an adapter reports the result of a banner load. */
public interface UnifiedBannerCallback {

    /** The banner is ready in {@code view}, whose size is given in dp. */
    void onAdLoaded(View view, int width, int height);

    void onAdLoadFailed(LoadingError error);
}
