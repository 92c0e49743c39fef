/*
 * Event listener whose owner is typed Identifiable, so the constructor accepts only objects
 * implementing that interface. Kind 0 forwards each event and its result data to a static handler
 * of PayPalSnappingRecyclerView, and any other kind forwards them to one of HomeFragment. The
 * owner must be the class that kind casts to.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class IdentifiableEventListener implements EventListener {
    public final int kind;
    public final Identifiable owner;


    public IdentifiableEventListener(Identifiable identifiable, int i) {
        this.kind = i;
        this.owner = identifiable;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView) this.owner, eventType, resultData);
                return;
            default:
                HomeFragment.o((HomeFragment) this.owner, eventType, resultData);
                return;
        }
    }
}
