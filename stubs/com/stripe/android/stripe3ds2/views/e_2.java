// Stand-in for a Stripe 3DS2 SDK internal, named by the app's merged lambdas; only the members they call.
package com.stripe.android.stripe3ds2.views;

/** Holder of the a_2 supplier type. */
public class e_2 {
    /** Supplies one int. */
    public interface a_2 {
        int get();
    }
}
