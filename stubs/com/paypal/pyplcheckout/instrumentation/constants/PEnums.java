// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.instrumentation.constants;

/** Part of the PayPal checkout UI. */
public class PEnums {
    /** Nested type named by the merged lambdas. */
    public static class EventCode {
    }

    /** Nested type named by the merged lambdas. */
    public static class TransitionName {
    }
}
