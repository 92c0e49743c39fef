// Stand-in for an IronSource SDK internal, named by the app's merged lambdas; only the members they call.
package com.ironsource;

/** Value passed to RewardedAdLoader.b. */
public class qk_2 {
}
