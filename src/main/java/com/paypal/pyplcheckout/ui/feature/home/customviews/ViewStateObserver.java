/*
 * LiveData observer for three views, chosen by kind. Kind 0 passes a ContingencyEventsModel to
 * PayPalContinueButton, kind 1 passes one to AvailablePpBalanceView, and any other kind passes a
 * UserState to PayPalProfileInfoView. Observer is raw, so both the container and the emitted value
 * are checked only by the casts in onChanged. A wrong kind for the container or the LiveData type
 * throws ClassCastException on the first emission.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;

public final class ViewStateObserver implements Observer {
    public final int kind;
    public final ViewGroup container;


    public ViewStateObserver(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalContinueButton.f((PayPalContinueButton) this.container, (ContingencyEventsModel) obj);
                return;
            case 1:
                AvailablePpBalanceView.a((AvailablePpBalanceView) this.container, (ContingencyEventsModel) obj);
                return;
            default:
                PayPalProfileInfoView.a((PayPalProfileInfoView) this.container, (UserState) obj);
                return;
        }
    }
}
