/*
 * Event listener with an Object target, split by kind. Kind 0 forwards each event and its result
 * data to a static handler of ShippingView, and any other kind forwards them to one of
 * MainPaysheetViewModel. The target must be the type that kind casts to, checked only when an
 * event arrives.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class ShippingStateListener implements EventListener {
    public final int kind;
    public final Object target;


    public ShippingStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                ShippingView.c((ShippingView) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.d((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
