/*
 * Adapts one held object to many unrelated callback interfaces. This lets a single class act as a
 * LiveData poster, a mapper, a player-listener event, a dialog click handler, an OkHttp listener
 * factory and a rewarded-ad listener. Every method casts target to the one type it needs. An
 * instance therefore works only for the callbacks that match what it was built with, and any other
 * call throws ClassCastException.
 */
package app.callbacks

import android.view.ViewConfiguration

import com.welririo.ateia.data.model.report.Report
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import com.paypal.pyplcheckout.ui.utils.DialogPresets

import kotlin.jvm.functions.Function0

import okhttp3.Call
import okhttp3.EventListener

import org.bidon.sdk.adapter.AdEvent
import androidx.arch.core.util.Function
import io.reactivex.functions.Consumer

/**
 * Shared callback: each method casts [target] to the type it needs; [apply] picks its work by [kind].
 */
class CallbackAdapter2(@JvmField val target: Any, @JvmField val kind: Int) :
    Consumer<Any?>,
    com.stripe.android.stripe3ds2.views.e_2.a_2,
    Function<Any?, Any?>,
    com.criteo.publisher.s_2.a_2,
    ListenerSet.Event<Player.Listener>,
    DialogMaker.PositiveClickListener,
    e4.i_2,
    EventListener.Factory,
    InneractiveFullScreenAdRewardedListener {

    override fun a_6(): Any? = com.criteo.publisher.s_2.j(target as com.criteo.publisher.s_2)

    /**
     * postValue may be called off the main thread. The Report reaches observers on the main
     * thread, and if several values are posted before that runs, only the latest one is delivered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as androidx.lifecycle.MutableLiveData<Report>).postValue(value as Report)
    }

    /**
     * Kind 2 goes to the b_2 path. Every other kind, 0 included, goes to AppLovinNativeAdImpl.a.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        2 -> com.applovin.impl.sdk.ad.b_2.T(target as com.applovin.impl.sdk.ad.b_2, value as tl_2)
        else -> AppLovinNativeAdImpl.a(target as AppLovinNativeAdImpl, value as tl_2)
    }

    override fun get(): Int {
        return (target as ViewConfiguration).scaledMinimumFlingVelocity
    }

    /**
     * This is called once per registered Player.Listener, and each listener receives the same
     * VideoSize.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onVideoSizeChanged(target as VideoSize)
    }

    override fun onAdRewarded(spot: InneractiveAdSpot) {
        val rewardAd = target as org.bidon.dtexchange.impl.i_2
        // No reward event is emitted while the ad reference is null, and the event is built with
        // null as its second argument.
        rewardAd.b.ad?.let { ad ->
            rewardAd.emitEvent(AdEvent.OnReward(ad, null))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPositiveClick(dialog: DialogMaker) {
        DialogPresets.c(target as Function0<Unit>, dialog)
    }

    override fun create(call: Call): EventListener {
        // The call argument is ignored and the same EventListener is returned for every call, so
        // all calls share one listener.
        return target as EventListener
    }
}
