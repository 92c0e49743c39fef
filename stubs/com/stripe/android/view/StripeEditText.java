// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field of the card widgets. */
public class StripeEditText extends EditText {

    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An internal step the app's merged callbacks call on a field; nothing to do here. */
    public void d() {
    }

    /** Told after the text of a field changed (the library's listener, under its minified name). */
    public interface a_2 {

        void d(String text);
    }
}
