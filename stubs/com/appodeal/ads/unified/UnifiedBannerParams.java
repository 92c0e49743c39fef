// Stand-in for the Appodeal ad SDK (com.appodeal.ads), which no registry serves: the adapter API the DT Exchange banner adapter builds on.
package com.appodeal.ads.unified;

import android.content.Context;

/** What the mediation asks of a banner. */
public interface UnifiedBannerParams {

    /** Whether a 728x90 leaderboard is wanted instead of a 320x50 banner. */
    boolean needLeaderBoard(Context context);
}
