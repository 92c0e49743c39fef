/*
 * An activity that starts PayPal checkout for the Plan received under "payment" without waiting
 * for the user. onCreate applies the PayPal Checkout config from AppSession when both the client
 * id and the currency are present. It then attaches order-creation and approval callbacks to a
 * hidden paypalButton and clicks it programmatically. The separate paypal view only reapplies the
 * same config when tapped. The config must be in place before performClick, because the click
 * starts the checkout.
 */
package com.welririo.ateia.ui.payment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import display.EdgeToEdgeHelper

import app.binding.PaypalBindingBase
import app.listeners.AppUtils

import com.welririo.ateia.R
import com.welririo.ateia.data.model.plans.Plan
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.applovin.impl.i10
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction

import javax.inject.Inject

import session.AppSession

class PaymentPaypal : AppCompatActivity() {
    lateinit var viewModel: LoginViewModel
    /**
     * Read with the untyped getParcelableExtra, so it is null when the extra is absent.
     */
    @JvmField var plan: Plan? = null
    /**
     * Cleared in onDestroy so the views are not held after the activity ends.
     */
    @JvmField var binding: PaypalBindingBase? = null

    companion object {
        const val defaultCode = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var settings: AppSession
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_paypal)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]
        plan = intent.getParcelableExtra("payment")

        // A tap only reapplies the PayPal config; it does not start checkout itself.
        binding?.paypal?.setOnClickListener {

            if (settings.config().paypalClientId() != null && settings.config()
                    .paypalClientId().isNotEmpty() && settings.config()
                    .paypalCurrency() != null && settings.config()
                    .paypalCurrency().isNotEmpty()
            ) {
                PayPalCheckout.setConfig(
                    CheckoutConfig(
                        application = application,
                        clientId = settings.config()
                            .paypalClientId(),
                        environment = Environment.LIVE,
                        currencyCode = CurrencyCode.valueOf(settings.config().paypalCurrency()),
                        userAction = UserAction.PAY_NOW,
                        settingsConfig = SettingsConfig(
                            loggingEnabled = true
                        ),
                        paymentButtonIntent = PaymentButtonIntent.CAPTURE,
                        returnUrl = "com.welririo.ateia://paypalpay"
                    )
                )
            }

        }
        // This runs before the button setup and performClick below, so the programmatic click
        // finds a config, provided the client id and currency are set.
        if (settings.config().paypalClientId() != null && settings.config()
                .paypalClientId().isNotEmpty() && settings.config()
                .paypalCurrency() != null && settings.config()
                .paypalCurrency().isNotEmpty()
        ) {
            PayPalCheckout.setConfig(
                CheckoutConfig(
                    application = application,
                    clientId = settings.config()
                        .paypalClientId(),
                    environment = Environment.LIVE,
                    currencyCode = CurrencyCode.valueOf(settings.config().paypalCurrency()),
                    userAction = UserAction.PAY_NOW,
                    settingsConfig = SettingsConfig(
                        loggingEnabled = true
                    ),
                    paymentButtonIntent = PaymentButtonIntent.CAPTURE,
                    returnUrl = "com.welririo.ateia://paypalpay"
                )
            )
        }
        AppUtils.setupActivity(this, true, 0)
        AppUtils.prepareScreen(this)



        // The button stays GONE yet is clicked below; View.performClick dispatches to click
        // handling without checking visibility.
        binding?.paypalButton?.visibility = View.GONE
        binding?.paypalButton!!.setup(
            createOrder = com.google.android.exoplayer2.analytics.e_2(
                this
            ),
            onApprove = i10(this)
        )
        // This must follow setup so that the click already has its createOrder and onApprove
        // callbacks.
        binding!!.paypalButton.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
