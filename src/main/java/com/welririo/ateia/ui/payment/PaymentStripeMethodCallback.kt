/*
 * A Stripe result callback for PaymentStripe. On success it casts the model to PaymentMethod and
 * sends its b value through addPlanToUser, with the planId, currency, name and price that
 * PaymentStripe copied in onCreate. When the response LiveData emits, it opens SplashActivity and
 * finishes the activity. On error it shows the exception message in a toast.
 */
package com.welririo.ateia.ui.payment

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.welririo.ateia.ui.splash.SplashActivity
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.PaymentMethod

import stripeapi.StripeResultCallback

import repository.AuthRepository
import repository.LiveDataCallback

class PaymentStripeMethodCallback(val stripe: PaymentStripe) :
    StripeResultCallback {
    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(model: StripeModel) {
        // Any model other than PaymentMethod makes this cast throw ClassCastException.
        val result = model as PaymentMethod

        val viewId = result.b

        val authRepository: AuthRepository = stripe.viewModel.authRepository
        val liveData = MutableLiveData<Any>()
        authRepository.apiService.addPlanToUser(
            viewId,
            stripe.planId,
            stripe.planCurrency,
            stripe.planName,
            stripe.planPrice
        ).enqueue(LiveDataCallback(liveData))
        // The observer is bound to the activity's lifecycle, so if the activity is destroyed
        // before the response arrives, the observer is removed and no navigation happens.
        liveData.observe(
            stripe
        ) {

            stripe.startActivity(
                Intent(
                    stripe,
                    SplashActivity::class.java
                )
            )

            stripe.finish()

        }

    }


    override fun onError(e: StripeException) {

        Toast.makeText(stripe, "Error : " + e.message, Toast.LENGTH_SHORT).show()

    }

}
