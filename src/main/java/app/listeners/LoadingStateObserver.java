package app.listeners;

import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

import state.RequestState;
import app.listeners2.MediaGridAdapter;
import app.ui.browse.TabSpinnerListener;

/**
 * kind decides how target and each value are cast: 0 is a MediaGridAdapter with RequestState, 1
 * and 2 are checkout library views, and other kinds are a TabSpinnerListener.
 */
public final class LoadingStateObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public LoadingStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                RequestState requestState = (RequestState) obj;
                // Null states are dropped only in this branch. The default branch forwards
                // whatever arrives.
                if (requestState != null) {
                    ((MediaGridAdapter) this.target).submitState(requestState);
                    return;
                }
                return;
            case 1:
                PayPalAddCardHeader.a((PayPalAddCardHeader) this.target, (AddCardLoadingState) obj);
                return;
            case 2:
                PayPalBillingAgreementsTermsFooterLink.b((PayPalBillingAgreementsTermsFooterLink) this.target, (BaTermsFooterState) obj);
                return;
            default:
                RequestState requestState2 = (RequestState) obj;
                ((TabSpinnerListener) this.target).fragment.adapter.submitState(requestState2);
                return;
        }
    }
}
