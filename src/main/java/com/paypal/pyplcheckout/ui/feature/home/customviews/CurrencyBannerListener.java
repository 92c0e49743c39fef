/*
 * Event listener for two view groups, chosen by kind. Kind 0 passes each event and its result data
 * to a static handler of PayPalCurrencyConversionView, and any other kind passes them to one of
 * PayPalTopBannerView. The container must be the view that kind names, or the cast in onEvent
 * throws.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class CurrencyBannerListener implements EventListener {
    public final int kind;
    public final ViewGroup container;


    public CurrencyBannerListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.j((PayPalCurrencyConversionView) this.container, eventType, resultData);
                return;
            default:
                PayPalTopBannerView.a((PayPalTopBannerView) this.container, eventType, resultData);
                return;
        }
    }
}
