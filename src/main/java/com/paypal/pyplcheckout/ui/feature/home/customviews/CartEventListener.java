/*
 * Routes an event callback to one of two static handlers, picked by the kind fixed at
 * construction. The target is cast to the type that handler expects, so a target of the wrong type
 * throws a ClassCastException on the first event.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class CartEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public CartEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Only 0 has its own case. Every other kind, such as 1 or 7, falls through to the
        // MainPaysheetViewModel handler.
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.g((PayPalExpandedCartDetails) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.c((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
