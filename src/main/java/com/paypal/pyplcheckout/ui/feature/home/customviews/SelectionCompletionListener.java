/*
 * Implements two callbacks, and its two fields mean different things in each. In a(), the holder's
 * g() runs only when the candidate is the very object stored as expected (reference equality). In
 * onTaskCompleted, the fields are a PayPalSnappingRecyclerView and a Context, passed with the card
 * model to its static handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;

import io.sentry.a2_2;
import io.sentry.n0_2;

public final class SelectionCompletionListener implements SelectedListener, a2_2.c_2 {
    public final Object expected;
    public final Object holder;


    public SelectionCompletionListener(Object obj, Object obj2) {
        this.expected = obj;
        this.holder = obj2;
    }

    @Override
    public void a(n0_2 candidate) {
        if (candidate == ((n0_2) this.expected)) {
            ((io.sentry.h0_2) this.holder).g();
        }
    }

    @Override
    public void onTaskCompleted(CardUiModel cardUiModel) {
        PayPalSnappingRecyclerView.i((PayPalSnappingRecyclerView) this.expected, (Context) this.holder, cardUiModel);
    }
}
