// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Value passed to wq_2.a_2.h. */
public class xq_2 {
}
