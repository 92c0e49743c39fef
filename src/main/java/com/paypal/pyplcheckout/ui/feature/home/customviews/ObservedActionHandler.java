/*
 * LiveData observer with four branches chosen by kind. Kinds 0 and 1 forward a Boolean to static
 * handlers of the policies link view and the user agreement text view. Kind 2 treats each
 * auth-info emission as the end of the subscription: it shows a message, starts SplashActivity and
 * finishes the hosting activity. The default kind handles a payment Resource. On SUCCESS it hides
 * the loading and failure views and shows a bottom-anchored success dialog that cannot be
 * cancelled; on any other status it shows the failure view and an error toast.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.view.View;
import android.view.Gravity;
import android.graphics.Color;

import androidx.lifecycle.Observer;

import app.listeners.AppUtils;
import app.listeners.ToastUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.data.model.auth.UserAuthInfo;
import com.welririo.ateia.ui.payment.Payment;
import com.welririo.ateia.ui.splash.SplashActivity;
import com.applovin.impl.u20;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

import java.util.Objects;

import app.home.HomeFragment2;
import app.ui.clicks.NavClickListener;
import app.api.Resource;

public final class ObservedActionHandler implements Observer {
    public final int kind;
    public final Object target;


    public ObservedActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalPoliciesAndRightsLinkView.q((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) obj);
                return;
            case 1:
                PayPalUserAgreementTextView.d((PayPalUserAgreementTextView) this.target, (Boolean) obj);
                return;
            case 2:
                // Every emission that reaches this branch leads to the same path, whatever the
                // auth info holds.
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                AppUtils.showMessage(homeFragment2.requireActivity(), "Sua assinatura terminou!");
                homeFragment2.startActivity(new Intent(homeFragment2.requireActivity(), SplashActivity.class));
                // Finishing the host after starting SplashActivity takes it off the back stack, so
                // Back does not return to the home screen.
                homeFragment2.requireActivity().finish();
                return;
            default:
                Resource resource = (Resource) obj;
                int i = Payment.defaultCode;
                Payment payment = (Payment) this.target;
                // Every status other than SUCCESS takes the failure branch below.
                if (resource.status == Resource.Status2.SUCCESS) {
                    payment.binding.failureView.setVisibility(View.GONE);
                    payment.binding.loadingView.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    // FEATURE_NO_TITLE must be requested before setContentView, or the
                    // platform throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Back presses and outside taps cannot close it, so leaving the dialog depends
                    // on the listeners set on its two buttons.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams attributes = androidx.datastore.preferences.protobuf.e_2.setBackground(window, Color.TRANSPARENT);
                    com.unity3d.services.core.webview.bridge.a_2.copyWindowAttributes(dialog, attributes);
                    // The dialog fills the screen anchored at the bottom.
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new NavClickListener(payment, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new u20(payment, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                } else {
                    // The failure view is shown and loading is hidden, the reverse of the success
                    // branch for the failure view.
                    payment.binding.failureView.setVisibility(View.VISIBLE);
                    payment.binding.loadingView.setVisibility(View.GONE);
                    ToastUtils.showError(payment);
                }
                return;
        }
    }
}
