/*
 * A shared LiveData Observer whose kind, set at construction, picks how target and value are cast
 * and where the value goes. The destinations are cart visibility, a shipping address, country
 * picker events, conversion-rate text, a favorite result, and by default a paged list for the
 * genre adapter. Only the favorite-result case keeps state between calls, caching one token
 * observer in tokenObserver.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;

import app.home.HomeFragment2;
import app.ui.browse.GenreSectionSpinnerListener;
import androidx.paging.PagedList;
import api.models.FavoriteResult;

public final class ShippingObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * Created on the first expired result and reused afterwards, so repeated expirations hand the
     * same observer to observe.
     */
    private ObservedActionHandler tokenObserver;

    public ShippingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.e((PayPalExpandedCartDetails) target, (Boolean) value);
                return;
            case 1:
                ShippingView.s((ShippingView) target, (ShippingAddress) value);
                return;
            case 2:
                PYPLCountryPickerFragment.n((PYPLCountryPickerFragment) target, (CountryPickerEvent) value);
                return;
            case 3:
                PayPalConversionRateInfoView.d((PayPalConversionRateInfoView) target, (String) value);
                return;
            case 4:
                FavoriteResult result = (FavoriteResult) value;
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                homeFragment2.getClass();
                // The status must be non-null, since equals is called on it directly.
                if (result.getStatus().equals("expired")) {
                    homeFragment2.loginViewModel.refreshToken();
                    // The observer follows the activity's lifecycle, and one instance is reused for
                    // every expired result.
                    if (this.tokenObserver == null) {
                        this.tokenObserver = new ObservedActionHandler(homeFragment2, 2);
                    }
                    // LiveData ignores a second observe call with the same observer and owner, so
                    // reusing the cached instance keeps one registration per activity. Passing the
                    // same observer with a different owner would throw an
                    // IllegalArgumentException.
                    homeFragment2.loginViewModel.tokenResult.observe(homeFragment2.requireActivity(), this.tokenObserver);
                    return;
                }
                return;
            default:
                PagedList requestState = (PagedList) value;
                ((GenreSectionSpinnerListener) target).fragment.adapter.submitList(requestState);
                return;
        }
    }
}
