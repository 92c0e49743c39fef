/*
 * Holds one target and a case number; when run, it casts the target to the type that case needs
 * and makes a single call on it. Its constructor takes the target before the case number. Case 4
 * notifies every callback in order, and any number outside 0 to 4 fades the splash tagline in and
 * slides it into place over 500 ms.
 */
package com.amazon.device.ads

import android.view.animation.AccelerateDecelerateInterpolator

import com.welririo.ateia.ui.splash.SplashActivity
import com.applovin.impl.qr_2
import com.inmobi.media.k6_2

import notify.Notifier

// Runs one of several deferred calls, chosen by b
class k_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    public override fun run() {
        val target: Any?
        target = c
        when (b) {
            2 -> com.inmobi.ads.controllers.e_2.m(
                target as com.inmobi.ads.controllers.e_2,)

            3 -> k6_2.a(
                target as k6_2)

            1 -> qr_2.f(
                target as qr_2)

            // Callbacks are notified in iteration order. One that throws stops the rest.
            4 -> for (callback in (target as Notifier).callbacks) {
                callback.onNotify()
            }

            0 -> DTBAdMRAIDBannerController.g(target as DTBAdMRAIDBannerController)
            else -> (target as SplashActivity).taglineText.animate().alpha(1f).translationY(0f).setDuration(500).setInterpolator(
                AccelerateDecelerateInterpolator()
            ).start()
        }
    }
}
