// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.view;

/** Told which field of a card widget got the focus (the library's listener, under its minified name). */
public interface h_2 {

    void a(a_2 focusField);

    /** A field of a card widget. */
    enum a_2 {
        PostalCode
    }
}
