/*
 * A single class serves as an RxJava error consumer, a task success listener, the PayPal capture
 * handler and an ExoPlayer ads loader provider. The stored target is cast according to the method
 * called. A completed capture, which follows ApprovalCallback.onApprove, becomes a subscription
 * request for the payment screen's selected plan.
 */
package app.callbacks

import com.welririo.ateia.ui.payment.Payment
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer
import com.welririo.ateia.ui.viewmodels.UpcomingViewModel
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.gms.tasks.OnSuccessListener
import com.paypal.checkout.order.CaptureOrderResult
import com.paypal.checkout.order.OnCaptureComplete
import com.paypal.pyplcheckout.ui.feature.home.customviews.h0_2
import timber.log.Timber
import io.reactivex.functions.Consumer

class CaptureCallback(val target: Any?): Consumer<Any?>, OnSuccessListener<Any?>, OnCaptureComplete, AdsLoader.Provider {
    override fun accept(p0: Any?) {
        target as UpcomingViewModel
        // The error is only printed and logged; no state changes.
        val vx = p0 as Throwable
        vx.printStackTrace()
        Timber.d("In onError()%s", vx.message)
    }

    override fun onCaptureComplete(p0: CaptureOrderResult) {
        val y = target as Payment
        Timber.d("CaptureOrderResult: %s", p0)
        // plan must be non-null when capture completes, or each !! throws NullPointerException.
        // The returned LiveData is observed with the Payment as lifecycle owner, so observation
        // ends with that screen.
        y.viewModel.createSubscription(y.plan!!.getId().toString(), "1",y.plan!!.getName(),y.plan!!.getAmount())
            .observe(y, h0_2(y,3))
    }

    /**
     * target must be a one-argument function; whatever it returns is discarded.
     */
    override fun onSuccess(p0: Any?) {
        (target as ((Any?) -> Any?)).invoke(p0)
    }

    override fun getAdsLoader(p0: MediaItem.AdsConfiguration): ImaAdsLoader {
        val ux = target as EasyPlexMainPlayer
        // The same loader comes back whatever ad configuration is passed in.
        return ux.getImaAdsLoader()
    }
}
