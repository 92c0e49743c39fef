// Stand-in for a BidMachine SDK internal (its analytics tracker), named by the app's merged lambdas; only the members they call.
package io.bidmachine.analytics.tracker;

/** Deferred SDK step; does nothing here. */
public class a_2 {
    public static void a(a_2 target) {
    }
}
