/*
 * Holds a case number and two untyped arguments. When run, it casts the arguments to the types
 * that case expects and forwards them in one call. Cases 0 to 8 each reach a different receiver,
 * and any other number tells a player's listeners the playback rate changed. The casts are only
 * checked inside run(), so a wrong pairing of case and arguments shows up as a ClassCastException
 * at that point.
 */
package com.amazon.aps.shared.util

import android.content.Context
import android.os.Bundle

import com.applovin.impl.sb_2
import com.applovin.impl.sdk.j_2
import com.applovin.impl.t9
import com.applovin.impl.wq_2
import com.applovin.impl.xq_2
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.util.Util
import com.inmobi.media.h8_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import player.PlayerBridge

// Runs one of several deferred calls, chosen by b
class c_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    public override fun run() {
        // c always becomes first and d becomes second, whatever order the target call takes them
        // in.
        val second: Any?
        val first: Any?
        second = this.d
        first = this.c
        when (b) {
            0 -> ApsAsyncUtil.b(
                first as ApsAsyncUtil.ApsReturnRunnable<Any>,
                second as ApsAsyncUtil.ApsExecutionListener<Any>
            )

            1 -> sb_2.g(
                first as sb_2,
                second as Context,
            )

            2 -> j_2.h(
                first as j_2,
                second as AppLovinSdk.SdkInitializationListener
            )

            3 -> t9.F(
                first as t9,
                second as String
            )

            4 -> wq_2.a_2.h(
                first as wq_2.a_2,
                second as xq_2
            )

            5 -> {
                // Here c carries the event name and d the Bundle, and the call takes the bundle
                // first.
                val eventName: String = first as String
                CodelessLoggingEventListener.a(second as Bundle, eventName)
            }

            6 -> {
                val dispatcher: AudioRendererEventListener.EventDispatcher =
                    first as AudioRendererEventListener.EventDispatcher
                val utilValue = Util.SDK_INT
                // The dispatcher posts the call to its listener on its handler's thread.
                dispatcher.audioSinkError(second as Exception)
            }

            7 -> ShowOperationState.d(
                first as ShowOperationState,
                second as UnityAds.UnityAdsShowCompletionState
            )

            // first is passed uncast, so this branch accepts any type for c.
            8 -> h8_2.a(
                first, second as h8_2
            )

            else -> {
                // Any b outside 0 to 8 reaches this branch. Every listener is told the same rate
                // with the player's instance, in the order getListeners() returns them.
                val bridge: PlayerBridge = first as PlayerBridge
                val playbackRate: PlaybackRate = second as PlaybackRate
                for (listener in bridge.player.getListeners()) {
                    listener.onPlaybackRateChange(bridge.player.getInstance(), playbackRate)
                }
            }
        }
    }
}
