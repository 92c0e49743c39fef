// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * The one-line card entry. Card payments are not available, so it never offers card details
 * ({@link #getPaymentMethodCreateParams()} is null).
 */
public class CardInputWidget extends LinearLayout {

    /** A field of the widget (the library's field, under its minified name). */
    public final StripeEditText m;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = new StripeEditText(context);
        addView(m, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The card details entered, or null when there are none to pay with: always null here. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return null;
    }

    /** The brand of the card entered; no card number is taken, so it is unknown. */
    public CardBrand getBrand() {
        return CardBrand.Unknown;
    }

    /** Sets the hint of the card number field. */
    public void setCardHint(String cardHint) {
        m.setHint(cardHint);
    }
}
