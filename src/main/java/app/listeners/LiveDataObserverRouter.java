/*
 * LiveData observer that forwards each emitted value to a target fixed at construction, with kind
 * deciding how both the target and the value are cast. Kind 0 and the default feed a PagedList
 * into a media grid adapter, either directly or through a tab spinner's fragment. Kinds 1 to 3
 * pass the value to static methods on checkout library views. A kind that does not match the
 * target's type fails with ClassCastException on the first emission.
 */
package app.listeners;

import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsBodyView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;

import androidx.paging.PagedList;
import app.listeners2.MediaGridAdapter;
import app.ui.browse.TabSpinnerListener;

public final class LiveDataObserverRouter implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserverRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PagedList requestState = (PagedList) obj;
                // For kind 0 a null page list is dropped and the adapter keeps its current list.
                // The default branch passes whatever arrives straight to submitList.
                if (requestState != null) {
                    ((MediaGridAdapter) this.target).submitList(requestState);
                    return;
                }
                return;
            case 1:
                PayPalAddCardBody.b((PayPalAddCardBody) this.target, (AddCardLoadingState) obj);
                return;
            case 2:
                PayPalBillingAgreementsTermsBodyView.a((PayPalBillingAgreementsTermsBodyView) this.target, (BaTermsState) obj);
                return;
            case 3:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) this.target, (Boolean) obj);
                return;
            default:
                PagedList requestState2 = (PagedList) obj;
                ((TabSpinnerListener) this.target).fragment.adapter.submitList(requestState2);
                return;
        }
    }
}
