package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;

/**
 * Kind 0 expects a Boolean for a ShippingView. Any other kind expects a String for the conversion
 * rate info view.
 */
public final class RateInfoObserver implements Observer {
    public final int kind;
    public final ViewGroup container;


    public RateInfoObserver(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ShippingView.a((ShippingView) this.container, (Boolean) obj);
                return;
            default:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) this.container, (String) obj);
                return;
        }
    }
}
