// Stand-in for the Stripe Android SDK (com.stripe.android), a billing service.
package com.stripe.android.model;

/** The brand of a card, which fixes how long its security code is. */
public enum CardBrand {
    Unknown(4);

    private final int maxCvcLength;

    CardBrand(int maxCvcLength) {
        this.maxCvcLength = maxCvcLength;
    }

    /** Whether {@code cvc} already has the longest length this brand's codes have. */
    public boolean isMaxCvc(String cvc) {
        return cvc != null && cvc.trim().length() == maxCvcLength;
    }
}
