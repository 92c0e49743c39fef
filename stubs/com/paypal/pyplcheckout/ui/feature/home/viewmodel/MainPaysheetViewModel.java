// Stand-in for a PayPal Checkout SDK internal, named by the app's merged lambdas; only the members they call.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.data.api.interfaces.Status;

/** Part of the PayPal checkout UI. */
public class MainPaysheetViewModel {
    public static void b(Events events, Status status) {
    }

    public static void c(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }

    public static void d(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }

    public static void e(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }

    public static void m(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }

    public static void o(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }

    public static void proceedToLogin() {
    }

    public static void q(MainPaysheetViewModel mainPaysheetViewModel) {
    }

    public static void t(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }

    public static void x(MainPaysheetViewModel mainPaysheetViewModel) {
    }

    public static void z(MainPaysheetViewModel mainPaysheetViewModel, EventType eventType, ResultData resultData) {
    }
}
