/*
 * Routes LiveData updates to one of several targets, chosen by the integer type passed to the
 * constructor together with the target object. The type decides how both the target and the new
 * value are cast, so a mismatched pair fails with ClassCastException on the first update. Type 0
 * refreshes the discover screen's search adapter. Types 1 to 3, and every other value, hand the
 * value to static helpers on view classes.
 */
package com.welririo.ateia.ui.search;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.local.entity.Media;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;

import api.models.MediaCatalog;

import session.AppSession;

import java.util.List;

public final class SwitchingChangeObserver implements Observer {
    public final int type;
    public final Object target;

    public SwitchingChangeObserver(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 expects a MediaCatalog and a DiscoverFragment. It copies the suggested
                // list, the fragment's activity and the session into the adapter before calling
                // notifyDataSetChanged, so binding never sees a missing context. requireActivity
                // throws if the fragment is detached, so an update arriving after detach fails
                // here.
                MediaCatalog mediaCatalog = (MediaCatalog) obj;
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                SearchAdapter searchAdapter = discoverFragment.searchAdapter;
                List<Media> suggested = mediaCatalog.getSuggested();
                Context context = (Context) discoverFragment.requireActivity();
                AppSession appSession = discoverFragment.settingsManager;
                searchAdapter.items = suggested;
                searchAdapter.context = context;
                searchAdapter.session = appSession;
                searchAdapter.notifyDataSetChanged();
                return;
            case 1:
                PayPalAddressBookInfoView.h((PayPalAddressBookInfoView) this.target, (List) obj);
                return;
            case 2:
                PayPalBillingAgreementsToggle.a((PayPalBillingAgreementsToggle) this.target, (BaToggleState) obj);
                return;
            case 3:
                PayPalCurrencyConversionView.e((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                return;
            // Any type outside 0 to 3, negative values included, lands here.
            default:
                PayPalTopBannerView.e((PayPalTopBannerView) this.target, (Boolean) obj);
                return;
        }
    }
}
