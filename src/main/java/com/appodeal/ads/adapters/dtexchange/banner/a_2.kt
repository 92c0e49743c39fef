/*
 * Loads a banner through the Inneractive SDK for the Appodeal unified-banner API. load() needs a
 * resumed activity, picks a leaderboard or standard size, and builds a container sized in pixels.
 * It then wires one listener as both request and events listener, requests the ad, and keeps the
 * spot in a so onDestroy() can release it. The nested listener binds the container and reports
 * success only when the spot is ready and its selected controller is a view controller.
 */
package com.appodeal.ads.adapters.dtexchange.banner

import android.view.ViewGroup
import android.widget.FrameLayout

import com.appodeal.ads.adapters.dtexchange.DTExchangeNetwork
import com.appodeal.ads.adapters.dtexchange.unified.c_2
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdUtils
import com.appodeal.ads.unified.UnifiedBanner
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.appodeal.ads.unified.UnifiedBannerParams
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController

import kotlin.Pair
import kotlin.math.roundToInt

class a_2 : UnifiedBanner<DTExchangeNetwork.RequestParams>() {

    @JvmField
    var a: InneractiveAdSpot? = null

    override fun load(
        contextProvider: ContextProvider,
        params: UnifiedBannerParams,
        networkParams: DTExchangeNetwork.RequestParams,
        callback: UnifiedBannerCallback
    ) {

        val activity = contextProvider.getResumedActivity()
        // Without a resumed activity, the load fails with InternalError before anything is
        // requested, and a keeps its earlier value.
        if (activity == null) {
            callback.onAdLoadFailed(LoadingError.InternalError)
            return
        }

        // The sizes are in dp: 728 by 90 when a leaderboard is wanted, otherwise 320 by 50.
        val size =
            if (params.needLeaderBoard(activity)) 728 to 90
            else 320 to 50

        val bannerView = FrameLayout(activity).apply {
            // The dp sizes are multiplied by screen density and rounded to pixels. For example, at
            // density 1.5 a 320 by 50 banner becomes 480 by 75.
            layoutParams = ViewGroup.LayoutParams(
                UnifiedAdUtils.getScreenDensity(activity)
                    .times(size.first)
                    .roundToInt(),
                UnifiedAdUtils.getScreenDensity(activity)
                    .times(size.second)
                    .roundToInt()
            )
        }

        // The same listener instance handles both request results and unit events, so it can bind
        // the view it was built with.
        val listener = a_3(callback, bannerView, size)
        val adSpot = networkParams.prepareAdSpot().apply {
            setRequestListener(listener)
        }
        val controller = InneractiveAdViewUnitController().apply {
            setEventsListener(listener)
        }
        // The controller is attached before requestAd, so the spot has a unit controller available
        // when the response arrives.
        adSpot.addUnitController(controller)

        adSpot.requestAd(networkParams.prepareRequest())

        a = adSpot
    }

    override fun onDestroy() {
        // Safe calls make this do nothing if load never stored a spot. The controller is destroyed
        // before its spot.
        a?.selectedUnitController?.destroy()
        a?.destroy()
        a = null
    }

    /**
     * Extends c_2 with the callback and adds view binding on a successful request. It keeps the
     * container and the dp size needed to report the loaded banner.
     */
    class a_3(
        callback: UnifiedBannerCallback,
        bannerView: FrameLayout,
        size: Pair<Int, Int>
    ) : c_2(callback) {
        @JvmField
        val b: UnifiedBannerCallback = callback

        @JvmField
        val c: ViewGroup = bannerView

        /**
         * Holds the dp size chosen in load, not the pixel size of the container, and passes it to
         * onAdLoaded.
         */
        @JvmField
        val d: Pair<Int, Int> = size

        /**
         * A null spot, one that is not ready, or a selected controller of another type all end in
         * NoFill.
         */
        override fun onInneractiveSuccessfulAdRequest(spot: InneractiveAdSpot?) {
            if (spot != null && spot.isReady) {
                val viewUnitController = spot.selectedUnitController as? InneractiveAdViewUnitController
                if (viewUnitController != null) {
                    // This listener is set on the selected controller before binding, so events
                    // for the bound view come here.
                    viewUnitController.setEventsListener(this)
                    viewUnitController.bindView(c)
                    b.onAdLoaded(c, d.first, d.second)
                    return
                }
            }
            b.onAdLoadFailed(LoadingError.NoFill)
        }
    }
}
