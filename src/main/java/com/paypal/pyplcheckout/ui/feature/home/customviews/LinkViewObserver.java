/*
 * LiveData observer for two view groups, chosen by kind. Kind 0 casts the value to Boolean for
 * PayPalPoliciesAndRightsLinkView, and any other kind casts it to UserAgreementNavigationEvent for
 * PayPalUserAgreementTextView. Observer is used as a raw type, so a value of the wrong type is
 * caught only by these casts.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.UserAgreementNavigationEvent;

public final class LinkViewObserver implements Observer {
    public final int kind;
    public final ViewGroup container;


    public LinkViewObserver(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) this.container, (Boolean) obj);
                return;
            default:
                PayPalUserAgreementTextView.b((PayPalUserAgreementTextView) this.container, (UserAgreementNavigationEvent) obj);
                return;
        }
    }
}
