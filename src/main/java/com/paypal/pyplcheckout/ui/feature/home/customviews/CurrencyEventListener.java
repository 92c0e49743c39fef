/*
 * Event listener with an Object target, split by kind. Kind 0 hands each event and result to a
 * static method of PayPalCurrencyConversionView, and any other kind hands them to one of
 * MainPaysheetViewModel. The cast to the chosen type happens per event, so a mismatched target
 * fails only when an event is delivered.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CurrencyEventListener implements EventListener {
    public final int kind;
    public final Object target;


    public CurrencyEventListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PayPalCurrencyConversionView.f((PayPalCurrencyConversionView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.m((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
