/*
 * An activity that takes card payment through Stripe for the Plan passed under "payment". onCreate
 * copies the plan's planId, currency, name and price into lateinit fields and initialises Stripe
 * when a publishable key exists. Those fields are later read by StripeIntentCallback and
 * PaymentStripeMethodCallback when addPlanToUser is sent, so the callbacks depend on onCreate
 * having run. Results arrive through onActivityResult. A succeeded intent posts the payment to the
 * server and returns to SplashActivity once the response LiveData emits. The paypal view switches
 * to the Payment activity with the same plan.
 */
package com.welririo.ateia.ui.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import display.EdgeToEdgeHelper

import databinding.PaymentStripeBinding
import app.listeners.AppUtils

import com.welririo.ateia.R
import com.welririo.ateia.data.model.plans.Plan
import com.welririo.ateia.ui.splash.SplashActivity
import com.welririo.ateia.ui.viewmodels.LoginViewModel
import com.google.gson.GsonBuilder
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

class PaymentStripe : AppCompatActivity() {
    /**
     * Created only when the config has a publishable key; unlike Payment, it is built with the
     * activity context.
     */
    private lateinit var paymentHelper: StripePaymentHelper
    /**
     * Copied as text from the plan so both callbacks can send them without keeping the Plan
     * object.
     */
    lateinit var planId: String
    lateinit var planCurrency: String
    lateinit var planName: String
    lateinit var planPrice: String

    lateinit var viewModel: LoginViewModel
    private var binding: PaymentStripeBinding? = null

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
        binding = DataBindingUtil.setContentView(this, R.layout.payment_stripe)

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LoginViewModel::class.java]

        // If the "payment" extra is missing, the cast to the non-null Plan type throws, and the
        // activity fails in onCreate.
        val plan = intent.getParcelableExtra<Plan>("payment") as Plan
        planId = plan.planId
        planCurrency = plan.currency
        planName = plan.name
        planPrice = plan.price



        AppUtils.setupActivity(this, true, 0)
        AppUtils.prepareScreen(this)
        // The global Stripe configuration and the helper both depend on the same key check.
        if (settings.config().stripePublishableKey() != null)
            PaymentConfiguration.init(
                this,
                settings.config().stripePublishableKey()
            )
        if (settings.config().stripePublishableKey() != null)
            paymentHelper = StripePaymentHelper(
                this,
                settings.config().stripePublishableKey()
            )

        // This activity finishes after opening Payment, so back from Payment does not return here.
        binding?.paypal?.setOnClickListener {
            startActivity(
                Intent(
                    this@PaymentStripe,
                    Payment::class.java
                ).putExtra("payment", plan)
            )
            finish()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Unlike Payment, super runs first, then the helper receives requestCode and data with a new
     * StripeIntentCallback.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentHelper.onActivityResult(
            requestCode = requestCode,
            data = data,
            callback = StripeIntentCallback(this)
        )
    }

    /**
     * Back goes to SplashActivity rather than the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    /**
     * Holds the activity weakly; if it is gone when the result arrives, nothing happens.
     */
    inner class StripeIntentCallback(activity: PaymentStripe) :
        StripeResultCallback {
        val activityRef = WeakReference(activity)

        override fun onSuccess(model: StripeModel) {
            // Any model other than PaymentIntentResult makes this cast throw ClassCastException.
            val paymentIntent = (model as PaymentIntentResult).intent
            val status = paymentIntent.status
            val activity = activityRef.get()
            if (activity != null) {
                // On success the pretty-printed JSON of the intent is sent as the payment id, with
                // the copied plan fields. The LiveData observer, tied to this activity's
                // lifecycle, navigates on any emitted value.
                if (status == StripeIntent.Status.Succeeded) {
                    val gson = GsonBuilder().setPrettyPrinting().create()


                    val authRepository: AuthRepository = viewModel.authRepository
                    val liveData = MutableLiveData<Any>()
                    authRepository.apiService.addPlanToUser(
                        gson.toJson(paymentIntent),
                        planId,
                        planCurrency,
                        planName,
                        planPrice
                    ).enqueue(LiveDataCallback(liveData))
                    liveData.observe(
                        this@PaymentStripe
                    ) {

                        startActivity(Intent(this@PaymentStripe, SplashActivity::class.java))

                        finish()

                    }
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // RequiresPaymentMethod shows a toast; other non-succeeded statuses leave the
                    // screen unchanged.
                    Toast.makeText(activity, "Payment failed", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onError(e: StripeException) {
        }
    }
}
