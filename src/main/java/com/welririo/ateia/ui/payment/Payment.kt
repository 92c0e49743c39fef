/*
 * An activity that takes payment for a Plan read from the launching Intent under "payment". It
 * offers three routes: a card button, a PayPal entry that opens PaymentPaypal, and an embedded
 * PayPal button that is set up but hidden. onCreate configures PayPal Checkout and Stripe from the
 * injected AppSession config. Stripe results come back through onActivityResult to
 * StripePaymentHelper and then to PaymentIntentCallback. A succeeded result ends in
 * sendPaymentToServer, which posts the payment with the plan fields and returns to SplashActivity
 * once a response is observed.
 */
package com.welririo.ateia.ui.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import display.EdgeToEdgeHelper

import databinding.PaymentActivityBinding
import app.listeners.AppUtils
import app.callbacks.ApprovalCallback

import com.welririo.ateia.R
import com.welririo.ateia.data.model.plans.Plan
import com.welririo.ateia.ui.splash.SplashActivity
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.google.gson.GsonBuilder
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.StripeIntent

import java.lang.ref.WeakReference

import javax.inject.Inject

import session.AppSession

import stripeapi.StripePaymentHelper
import stripeapi.StripeResultCallback

import repository.AuthRepository
import repository.LiveDataCallback

class Payment : AppCompatActivity() {
    /**
     * Assigned in onCreate only when the config holds a Stripe publishable key, and read by
     * onActivityResult.
     */
    lateinit var paymentHelper: StripePaymentHelper
    /**
     * Null when the Intent has no "payment" extra; sendPaymentToServer dereferences it with !!,
     * and the PayPal entry forwards it unchanged to PaymentPaypal.
     */
    var plan: Plan? = null
    lateinit var viewModel: LoginViewModel
    @JvmField
    var binding: PaymentActivityBinding? = null

    companion object {
        const val defaultCode = 0
    }

    /**
     * Used once in onCreate to obtain the LoginViewModel, whose authRepository sends the payment;
     * being lateinit, it must be injected before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Supplies the PayPal client id, the PayPal currency and the Stripe publishable key read
     * throughout onCreate.
     */
    @Inject
    lateinit var settings: AppSession
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this)
        val decorView = window.decorView
        // From API 28, short-edges cutout mode lets the window draw into the display cutout area
        // on the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, which works
        // together with the full-screen layout flags below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // LAYOUT_STABLE keeps the reported insets fixed while the system bars show and hide, so
        // the layout does not jump.
        val flags = (
                // Draw behind the status and navigation bars
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )

        decorView.systemUiVisibility = flags
        // The binding must exist before any of the listener calls below, which all go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.payment_activity)
        // Going back starts SplashActivity and finishes this activity, so this screen is removed
        // from the back stack.
        binding!!.goBack.setOnClickListener {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
        // PayPal is configured only when both the client id and the currency are non-empty;
        // CurrencyCode.valueOf must match an enum constant name exactly, for example "USD", or it
        // throws IllegalArgumentException.
        if (settings.config().paypalClientId() != null && settings.config()
                .paypalClientId().isNotEmpty() && settings.config()
                .paypalCurrency() != null && settings.config()
                .paypalCurrency().isNotEmpty()
        ) {
            // LIVE environment, PAY_NOW and CAPTURE: the buyer confirms on the PayPal sheet and
            // the order is captured at once, not just authorised.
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
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]

        // API 33 and later use the type-checked getParcelableExtra, and older releases use the
        // untyped form; both yield null when the extra is missing.
        plan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "payment",
                Plan::class.java
            )
        } else {
            intent.getParcelableExtra("payment")
        }

        AppUtils.setupActivity(this, true, 0)
        AppUtils.prepareScreen(this)
        // Stripe's global PaymentConfiguration needs the publishable key before any Stripe payment
        // runs, so it is initialised only when a key exists.
        if (settings.config().stripePublishableKey() != null)
            PaymentConfiguration.init(
                this,
                settings.config().stripePublishableKey()
            )
        if (settings.config().stripePublishableKey() != null)
            paymentHelper =
                StripePaymentHelper(
                    applicationContext,
                    settings.config().stripePublishableKey()
                )

        // Card: a payment method is made of the card typed in (MultiClickListener kind 3).
        binding!!.payButton.setOnClickListener(com.welririo.ateia.ui.streaming.MultiClickListener(this, 3))
        // The config is reapplied on each tap before opening PaymentPaypal with the same plan;
        // this activity is not finished, so it stays underneath.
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
            startActivity(
                Intent(
                    this@Payment,
                    PaymentPaypal::class.java
                ).putExtra("payment", plan)
            )

        }
        // The embedded button is hidden, but setup still attaches its order-creation and approval
        // callbacks.
        binding?.paypalButton?.visibility = View.GONE
        binding?.paypalButton!!.setup(
            createOrder = com.google.ads.mediation.unity.a_2(
                this
            ),
            onApprove = ApprovalCallback(this)
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * requestCode and data go to the helper together with a new PaymentIntentCallback for this
     * activity; resultCode is passed only to super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        paymentHelper.onActivityResult(
            requestCode = requestCode,
            data = data,
            callback = PaymentIntentCallback(this)
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends addPlanToUser(paymentId, plan id as text, currency, name, price) asynchronously, with
     * LiveDataCallback posting the response into liveData. The observer is tied to this activity's
     * lifecycle, so any emitted value, whatever its content, opens SplashActivity and finishes
     * this screen, and only while the activity is active.
     */
    fun sendPaymentToServer(paymentId: String?) {
        val authRepository: AuthRepository = viewModel.authRepository
        val liveData = MutableLiveData<Any>()
        authRepository.apiService.addPlanToUser(paymentId, plan!!.id.toString(), plan!!.currency, plan!!.name, plan!!.price)
            .enqueue(LiveDataCallback(liveData))
        liveData.observe(this) {

            startActivity(Intent(this, SplashActivity::class.java))

            finish()

        }
    }

    /**
     * Back is redirected to SplashActivity rather than the previous screen, then this activity
     * finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * Holds the activity weakly; if the activity is gone when the result arrives, onSuccess does
     * nothing.
     */
    inner class PaymentIntentCallback(activity: Payment) :
        StripeResultCallback {
        val activityRef = WeakReference(activity)

        override fun onSuccess(model: StripeModel) {
            // The cast assumes the helper reports a PaymentIntentResult; any other model type
            // throws ClassCastException.
            val paymentIntent = (model as PaymentIntentResult).intent
            val status = paymentIntent.status
            val activity = activityRef.get()
            if (activity != null) {
                // Succeeded sends the whole intent as pretty-printed JSON in place of a payment
                // id. RequiresPaymentMethod shows a toast, and any other status, such as
                // Processing, does nothing.
                if (status == StripeIntent.Status.Succeeded) {
                    val gson = GsonBuilder().setPrettyPrinting().create()


                    sendPaymentToServer(gson.toJson(paymentIntent))
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(e: StripeException) {
        }
    }
}
