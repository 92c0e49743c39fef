// Stand-in for an AppLovin SDK internal (an ad error), named by the app's merged lambdas; only the members they call.
package com.applovin.impl.mediation;

/** Ad error value. */
public class MaxErrorImpl {
}
