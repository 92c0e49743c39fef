// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The multi-line card entry; its members keep the library's minified names. */
public class CardMultilineWidget extends LinearLayout {

    /** Whether the postal code is shown. */
    public boolean b;
    /** Whether the postal code is required. */
    public boolean t;
    /** Whether a US ZIP code is required. */
    public boolean usZipCodeRequired;
    /** The postal code field. */
    public final StripeEditText h;
    /** Told which field got the focus. */
    public h_2 o;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        h = new StripeEditText(context);
        addView(h, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
