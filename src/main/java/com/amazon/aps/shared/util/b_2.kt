/*
 * Holds a case number and two untyped arguments. When run, it casts the arguments to the types
 * that case expects and makes one call with them. Cases 0 to 7 each reach a different receiver,
 * and any other number, including a negative one, notifies a player's listeners of a quality
 * change. A case whose arguments have the wrong types fails with ClassCastException only when
 * run() executes, not at construction.
 */
package com.amazon.aps.shared.util

import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.wm_2
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.inmobi.ads.AdMetaInfo
import com.ironsource.dq_2
import com.ironsource.lq_2
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.w6_2
import com.ironsource.xp

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import player.PlayerBridge

// Runs one of several deferred calls, chosen by b
class b_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    public override fun run() {
        // first always holds c and second holds d. Each branch passes them in whatever order its
        // target call needs; case 5, for example, passes second before first.
        val second: Any?
        val first: Any?
        second = this.d
        first = this.c
        when (b) {
            2 -> FetchedAppSettingsManager.a(
                first as FetchedAppSettingsManager.FetchedAppSettingsCallback,
                second as FetchedAppSettings,
            )

            4 -> {
                val source: TaskCompletionSource<Any?> = second as TaskCompletionSource<Any?>
                val imageDownload: ImageDownload = first as ImageDownload
                // A failure in blockingDownload() completes the task with that exception instead of escaping
                // run().
                try {
                    // blockingDownload() runs on the thread executing run() and holds it until the
                    // download returns or throws.
                    source.setResult(imageDownload.blockingDownload())
                } catch (exception: Exception) {
                    source.setException(exception)
                }
            }

            6 -> w6_2.c(
                first as w6_2,
                second as IronSourceError,
            )

            3 -> {
                val dispatcher: AudioRendererEventListener.EventDispatcher =
                    first as AudioRendererEventListener.EventDispatcher
                val utilValue = Util.SDK_INT
                // The dispatcher posts the call to its listener on its handler's thread.
                dispatcher.decoderReleased(second as String)
            }

            5 -> {
                val event: xp = first as xp
                lq_2.a.a(second as dq_2, event)
            }

            7 -> com.inmobi.ads.controllers.c_2.z(
                first as com.inmobi.ads.controllers.c_2,
                second as AdMetaInfo,
            )

            1 -> {
                val error: MaxErrorImpl = second as MaxErrorImpl
                wm_2.m(first as wm_2, error)
            }

            0 -> ApsAsyncUtil.d(
                first as ApsAsyncUtil.ApsReturnRunnable<Any>,
                second as ApsAsyncUtil.ApsExecutionListener<Any>,
            )

            else -> {
                // Each listener gets the same player instance and quality, in the order
                // getListeners() returns them. Any exception from a listener stops the loop and
                // escapes run().
                val bridge: PlayerBridge = first as PlayerBridge
                val playbackQuality: PlaybackQuality = second as PlaybackQuality
                for (listener in bridge.player.getListeners()) {
                    listener.onPlaybackQualityChange(bridge.player.getInstance(), playbackQuality)
                }
            }
        }
    }
}
