/*
 * Observer that pushes each new LiveData value to one fixed target, so a single class can serve
 * several screens. Paged results go either straight to a grid adapter or, for the default kind, to
 * the adapter held by the tab spinner's fragment. Checkout views receive loading or footer state
 * through static methods.
 */
package app.listeners;

import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

import androidx.paging.PagedList;
import app.listeners2.MediaGridAdapter;
import app.ui.browse.TabSpinnerListener;

/**
 * kind decides how target and each value are cast: 0 is a MediaGridAdapter with PagedList, 1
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
                PagedList requestState = (PagedList) obj;
                // Kind 0 drops null emissions, so the adapter keeps its current list; the default
                // branch submits whatever arrives, null included.
                if (requestState != null) {
                    ((MediaGridAdapter) this.target).submitList(requestState);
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
                PagedList requestState2 = (PagedList) obj;
                ((TabSpinnerListener) this.target).fragment.adapter.submitList(requestState2);
                return;
        }
    }
}
