// Stand-in for an Appodeal SDK internal (its consent regulator steps), named by the app's merged lambdas; only the members they call.
package com.appodeal.ads.regulator;

import com.appodeal.consent.ConsentManagerError;

/** Consent steps; they do nothing here. */
public class g_2 {
    public static void a(c_2 regulator, ConsentManagerError error) {
    }
}
