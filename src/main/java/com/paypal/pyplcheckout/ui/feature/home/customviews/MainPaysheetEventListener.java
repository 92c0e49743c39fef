/*
 * Forwards each event to PayPalExpandedCartDetails.a when kind is 0 and to MainPaysheetViewModel.e
 * for any other kind, casting the stored target to match. The same target is used for every event,
 * so one instance stays bound to one owner.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class MainPaysheetEventListener implements EventListener {
    public final int kind;
    public final Object target;

    public MainPaysheetEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Any nonzero kind takes the default branch.
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.a((PayPalExpandedCartDetails) this.target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
