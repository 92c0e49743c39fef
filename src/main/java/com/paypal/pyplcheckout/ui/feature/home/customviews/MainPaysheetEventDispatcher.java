/*
 * Routes an event callback to one of three static handlers by the kind given at construction,
 * casting target to the type that handler expects. That type is a PayPalExpandedCartDetails for 0,
 * a Function0 for 1, and a MainPaysheetViewModel for any other kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

public final class MainPaysheetEventDispatcher implements EventListener {
    public final int kind;
    public final Object target;

    public MainPaysheetEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.i((PayPalExpandedCartDetails) this.target, eventType, resultData);
                return;
            case 1:
                // For kind 1 the target is cast to a Function0 rather than a view, so the
                // dispatcher must be built with that function itself as its target.
                ShippingView.u((Function0) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.z((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
