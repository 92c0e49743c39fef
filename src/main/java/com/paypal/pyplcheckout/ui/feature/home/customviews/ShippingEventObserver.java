package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;

import app.ui.browse.GenreSectionSpinnerListener;
import androidx.paging.PagedList;

/**
 * kind picks the casts: 0 is cart contingency events, 1 is shipping methods, 2 is conversion-rate
 * text. Any other kind submits a PagedList to the genre adapter, and target and value must
 * match that kind's types.
 */
public final class ShippingEventObserver implements Observer {
    public final int kind;
    public final Object target;

    public ShippingEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.k((PayPalExpandedCartDetails) this.target, (ContingencyEventsModel) value);
                return;
            case 1:
                ShippingView.t((ShippingView) this.target, (ShippingMethods) value);
                return;
            case 2:
                PayPalConversionRateInfoView.a((PayPalConversionRateInfoView) this.target, (String) value);
                return;
            default:
                PagedList requestState = (PagedList) value;
                ((GenreSectionSpinnerListener) this.target).fragment.adapter.submitList(requestState);
                return;
        }
    }
}
