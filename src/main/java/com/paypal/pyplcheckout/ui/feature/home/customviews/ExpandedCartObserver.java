/*
 * Lets one LiveData Observer class serve several unrelated owners: the kind set at construction
 * decides how target and value are cast and where the value goes. Kinds 0 and 1 hand the value to
 * static helpers, and kind 2 refreshes the login token when a favorite result has expired. Kind 3
 * submits a paged list to the genre adapter, and any other kind forwards the list to a
 * GenreListObserver built with the same target and kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;

import app.home.HomeFragment2;
import app.ui.browse.GenreSectionSpinnerListener;
import androidx.paging.PagedList;
import api.models.FavoriteResult;
import app.ui.browse.GenreListObserver;

import java.util.Objects;

public final class ExpandedCartObserver implements Observer {
    public final int kind;
    public final Object target;

    public ExpandedCartObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.c((PayPalExpandedCartDetails) target, (Boolean) value);
                return;
            case 1:
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) target, (String) value);
                return;
            case 2:
                FavoriteResult result = (FavoriteResult) value;
                HomeFragment2.Companion companion = HomeFragment2.Companion;
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // Only dereferences the fragment, so a null target throws here before any field is
                // read.
                homeFragment2.getClass();
                // Objects.equals accepts a null status, which then counts as not expired and does
                // nothing.
                if (Objects.equals(result.getStatus(), "expired")) {
                    homeFragment2.loginViewModel.refreshToken();
                    // The observer is bound to the fragment's lifecycle, and any earlier one it
                    // registered is removed before a new one is added.
                    homeFragment2.loginViewModel.tokenResult.removeObservers(homeFragment2);
                    homeFragment2.loginViewModel.tokenResult.observe(homeFragment2, new ObservedActionHandler(homeFragment2, 2));
                    return;
                }
                return;
            case 3:
                PagedList requestState = (PagedList) value;
                ((GenreSectionSpinnerListener) target).fragment.adapter.submitList(requestState);
                return;
            default:
                PagedList state = (PagedList) value;
                new GenreListObserver(target, this.kind).onChanged(state);
                return;
        }
    }
}
