/*
 * One class fills many callback roles, keyed by target and an integer id. accept and apply branch
 * on id; the other overrides ignore it and only cast target. In accept, id 0 logs an error, 5
 * publishes a computed string, 6 submits a list, and any other id passes finished downloads to
 * DownloadHelper. In apply, id 1 takes one mapping, and every other id takes the JSONArray
 * mapping.
 */
package app.callbacks

import binding.BindableResult
import binding.ResultViewModel
import color.CurveParameters
import color.RateCurve
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.welririo.ateia.ui.player.activities.EasyPlexMainPlayer
import com.welririo.ateia.ui.viewmodels.GenresViewModel
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.criteo.publisher.s_2
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.internal.Callback
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.StripeEditText
import downloads.DownloadHelper
import engine.DownloadController as DownloadMonitor
import lists.ListHolder
import timber.log.Timber
import mapping.ValueMapper
import org.json.JSONArray
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import status.StatusCode
import streams.ItemConsumer

class DispatchCallback(val target: Any?, val id: Int):
 Consumer<Any?>, ValueMapper, s_2.a_2, Callback, ItemConsumer, RateCurve, StripeEditText.a_2, Action {
    override fun a_6(): Any? {
        val y = target as s_2
        return s_2.a(y)
    }

    override fun accept(p0: Any?) {
        when (id){
            0 -> {
                target as GenresViewModel
                val vx = p0 as Throwable
                Timber.d("In onError()%s", vx.message)
            }
            5 -> {
                val y = target as ResultViewModel
                val x = p0 as String
                // The value is set before property 12 is notified, then state becomes CALCULATED
                // before property 13 is notified. A view bound to the state therefore finds the
                // value already in place.
                y.result.value = x
                y.result.notifyPropertyChanged(12)
                y.result.state = BindableResult.State.CALCULATED
                y.result.notifyPropertyChanged(13)
            }
            6->{
                val vla = p0 as List<Any?>
                val y = target as ListHolder
                y.submit(vla)
            }

            else -> {
                val y = target as DownloadMonitor
                val vla = p0 as DownloadInfo
                // Unfinished updates return with no effect, so handleStatus runs only for codes
                // that StatusCode.isFinished accepts.
                if (!StatusCode.isFinished(vla.statusCode)){
                    return
                } else {
                    DownloadHelper.handleStatus(y.context, vla)
                }
            }
        }

    }

    override fun apply(t: Any?): Any? {
        // Any id other than 1, including 0, 5 and 6, takes the JSONArray branch, so t must then be
        // a JSONArray.
        if (id == 1){
            val tl = t as tl_2
            val ax = target as b_2
           return b_2.K(ax, tl)
        }
        val ax = target as AppLovinNativeAdImpl
        val tl = t as JSONArray
        return AppLovinNativeAdImpl.c(ax, tl)
    }

    // Inverse of the piecewise curve: power segment above the threshold, linear segment below it.
    override fun evaluate(x: Double): Double {
        val vla = target as CurveParameters
        val y = vla.b

        val BORDERBOX = vla.d
        val FILTER = vla.e
        val STL_BODY = vla.f
        val LINK_FILE = vla.g

        // Values at or above d·e take the power branch. With a=2, b=1, c=0, d=2, e=1 and f=0, x=4
        // gives (√4 − 0)/1 = 2. x=1 is below 2 and gives (1 − g)/2, which is 0.5 for g=0. An x
        // exactly equal to d·e uses the power branch.
        return if (x>= BORDERBOX*FILTER) {
            (Math.pow(x - STL_BODY, 1.0/ vla.a) - vla.c)/y
        } else {
            (x - LINK_FILE)/BORDERBOX
        }
    }

    override fun call(p0: Any?) {
        val resp = p0 as String
        val mp = target as MobileFuseInterstitialAd
        MobileFuseInterstitialAd.e(mp, resp)
    }

    override fun d(s: String) {
        val y = target as CardInputWidget

        if (y.m.isEnabled) {
            y.m.d()
        }
    }

    override fun run() {
        val y = target as EasyPlexMainPlayer
        // Each run records the player's current watchHistory in mediaRepository.
        y.mediaRepository.add(y.watchHistory)
    }
}
