// Stand-in for an AppLovin SDK internal (extra argument of gc_2.b_2 callbacks), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Extra value handed to {@link gc_2.b_2} callbacks. */
public class a9_2 {
}
