// Stand-in for an AppLovin SDK internal (a value mapped by sdk.ad.b_2), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Value mapped by the ad helpers. */
public class tl_2 {
}
