// Stand-in for an AppLovin SDK internal (result handlers), named by the app's merged lambdas; only the members they call.
package com.applovin.impl;

/** Result handlers; with no SDK running they do nothing. */
public class r0_2 {
    public static void h(s0_2.a_2 target, s0_2 result) {
    }

    public static void h0(r0_2 target, qh_2 value, s0_2 result, a9_2 extra) {
    }

    public static void K(s0_2.a_2 target, s0_2 result) {
    }

    public static void O(s0_2.a_2 target, nh_2 value, s0_2 result) {
    }

    public static void S(s0_2.a_2 target, s0_2 result) {
    }

    public static void p(s0_2.a_2 target, e9_2 info, p5_2 client, s0_2 result) {
    }
}
