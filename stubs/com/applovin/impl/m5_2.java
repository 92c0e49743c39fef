// Stand-in for an AppLovin SDK internal, named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Value passed to q1_2.a_2.j. */
public class m5_2 {
}
