// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/** Part of the PayPal checkout UI. */
public class PayPalSnappingRecyclerView extends FrameLayout {
    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    public static void b(PayPalSnappingRecyclerView payPalSnappingRecyclerView, View view, int value) {
    }

    public static void d(PayPalSnappingRecyclerView payPalSnappingRecyclerView, EventType eventType, ResultData resultData) {
    }

    public static void i(PayPalSnappingRecyclerView payPalSnappingRecyclerView, Context context, CardUiModel cardUiModel) {
    }

    public static void k(PayPalSnappingRecyclerView payPalSnappingRecyclerView) {
    }

    public static void l(PayPalSnappingRecyclerView payPalSnappingRecyclerView, ContingencyEventsModel contingencyEventsModel) {
    }

    public static void n(PayPalSnappingRecyclerView payPalSnappingRecyclerView, View view, int value) {
    }

    public static void o(PayPalSnappingRecyclerView payPalSnappingRecyclerView) {
    }

    public static void p(PayPalSnappingRecyclerView payPalSnappingRecyclerView, Boolean flag) {
    }

    public static void a(PayPalSnappingRecyclerView payPalSnappingRecyclerView, EventType eventType, ResultData resultData) {
    }

    public static void g(PayPalSnappingRecyclerView payPalSnappingRecyclerView, EventType eventType, ResultData resultData) {
    }
}
