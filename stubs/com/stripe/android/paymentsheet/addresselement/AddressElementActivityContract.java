// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.paymentsheet.addresselement;

/** Launches the address form. */
public final class AddressElementActivityContract {

    private AddressElementActivityContract() {
    }

    /** What the address form is launched with. */
    public static final class Args {

        /** The form's configuration (the library's field, under its minified name). */
        public final Object b;

        public Args(Object configuration) {
            this.b = configuration;
        }
    }
}
