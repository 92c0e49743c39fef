// Stand-in for an Appodeal SDK internal (its consent regulator), named by the app's merged lambdas; only the members they call.
package com.appodeal.ads.regulator;

/** Consent regulator. */
public class c_2 {
}
