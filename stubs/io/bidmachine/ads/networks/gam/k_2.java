// Stand-in for a BidMachine SDK internal, named by the app's merged lambdas; only the members they call.
package io.bidmachine.ads.networks.gam;

/** Deferred SDK step; does nothing here. */
public class k_2 {
    public static void b(k_2 target) {
    }
}
