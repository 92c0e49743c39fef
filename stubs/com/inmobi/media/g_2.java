// Stand-in for an InMobi SDK internal, named by the app's merged lambdas; only the members they call.
package com.inmobi.media;

/** Value passed to a1_2. */
public class g_2 {
}
