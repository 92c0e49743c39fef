// Stand-in for PayPal Checkout (com.paypal.checkout), a billing service.
package com.paypal.checkout.paymentbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.order.OrderActions

/**
 * A button that starts a PayPal checkout when clicked. PayPal cannot be reached, so the checkout
 * ends cancelled and [OnApprove] is not called, unless a test has let checkouts be approved
 * ([PayPalCheckout.setApproveCheckoutsForTest]).
 */
open class PaymentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var createOrder: CreateOrder? = null
    private var onApprove: OnApprove? = null

    /** Sets what the checkout pays for and who is told of an approval; clicking starts it. */
    fun setup(createOrder: CreateOrder, onApprove: OnApprove) {
        this.createOrder = createOrder
        this.onApprove = onApprove
        setOnClickListener { view -> a(this, view) }
    }

    companion object {

        /** Click handling: starts a checkout, which is cancelled unless a test approves it. */
        @JvmStatic
        fun a(button: PaymentButton, view: View) {
            val approve = button.onApprove ?: return
            if (PayPalCheckout.isApproveCheckoutsForTest()) {
                approve.onApprove(Approval(OrderActions()))
            }
        }

        /** An internal step the app's merged callbacks call; nothing to do without a checkout. */
        @JvmStatic
        fun e(button: PaymentButton) {
        }
    }
}
