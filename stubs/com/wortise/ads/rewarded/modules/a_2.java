// Stand-in for a Wortise SDK internal (its rewarded module), named by the app's merged lambdas; only the members they call.
package com.wortise.ads.rewarded.modules;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Rewarded module; passing on a reward does nothing here. */
public class a_2 {
    public static void a(a_2 module, RewardItem item) {
    }
}
