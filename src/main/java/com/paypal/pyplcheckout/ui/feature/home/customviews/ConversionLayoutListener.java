/*
 * Event listener for two frame-layout views, chosen by kind. Kind 0 forwards each event and its
 * result data to a static handler on PayPalCryptoCurrencyConversionView, and any other kind
 * forwards them to one on PayPalSnappingRecyclerView. The stored layout must be the view that kind
 * selects, or the cast in onEvent throws.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class ConversionLayoutListener implements EventListener {
    public final int kind;
    public final FrameLayout layout;


    public ConversionLayoutListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.layout = frameLayout;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.c((PayPalCryptoCurrencyConversionView) this.layout, eventType, resultData);
                return;
            default:
                PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) this.layout, eventType, resultData);
                return;
        }
    }
}
