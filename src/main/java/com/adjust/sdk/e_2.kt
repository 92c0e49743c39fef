/*
 * Adapts several unrelated callback interfaces in one stateless class: two bundle-reading methods,
 * a bookmark-to-item mapper, an ID3 frame filter, a component registrar processor, a lookup, and
 * an insets listener. Each override either delegates to one call or converts its argument
 * directly, so the methods share nothing and can be called in any order. The companion's static
 * helpers work by mutating the map, builder or provider they are given, and return either that
 * result or a fresh empty object.
 */
package com.adjust.sdk

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import com.applovin.impl.fo
import com.applovin.impl.o2_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.mbridge.msdk.foundation.tools.af_2

import java.util.HashMap
import java.util.LinkedHashMap

import descriptor.Descriptor
import mapping.Mapper
import insets.InsetsListener
import kotlin.jvm.internal.Intrinsics
import lookup.Lookup
import lookup.LookupKey
import lookup.LookupResult
import lookup.Lookups

import org.bidon.sdk.ads.banner.render.ApplyInsetUseCase
import org.conscrypt.OpenSSLProvider

class e_2 : o2_2.a_2<o2_2>, Id3Decoder.FramePredicate, Bundleable.Creator<Bundleable>,
    ComponentRegistrarProcessor, Mapper, Lookup, InsetsListener {

    companion object {
        @JvmStatic
        fun e(value: Float): Int {
            return af_2.b(
                com.mbridge.msdk.foundation.controller.b_2.d().g(), value
            )
        }

        @JvmStatic
        fun f(error: Exception, builder: StringBuilder): String {
            // A null message is appended as the text "null". The caller's builder keeps the
            // appended text after this returns.
            builder.append(error.message)
            return builder.toString()
        }

        @JvmStatic
        fun g(provider: OpenSSLProvider, first: String, second: String, third: String, fourth: String): StringBuilder {
            // Later puts replace earlier values for the same key, so if first equals third only
            // fourth is kept.
            provider.put(first, second)
            provider.put(third, fourth)
            // The returned builder is new and empty, and is not connected to the provider.
            return StringBuilder()
        }

        // Fails with the given parameter name when context is null
        @JvmStatic
        fun h(context: Context?, paramName: String): LinkedHashMap<Any?, Any?> {
            Intrinsics.checkNotNullParameter(context, paramName)
            return LinkedHashMap()
        }

        @JvmStatic
        fun i(type: String, code: String, message: Int, map: HashMap<String, Descriptor>) {
            // The Descriptor takes message before type, the reverse of this method's parameter
            // order. An existing entry under the same code is replaced.
            map.put(code, Descriptor(message, type))
        }
    }

    public override fun a(bundle: Bundle): o2_2 {
        return fo.b(bundle)
    }

    public override fun apply(input: Any): Any {
        // Any input that is not a BrowserBookmark throws ClassCastException here.
        val bookmark: BrowserBookmark = input as BrowserBookmark
        return BrowserBookmarkItem(
            bookmark.url, bookmark.name, bookmark.dateAdded
        )
    }

    public override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        // Components are returned unchanged, with no filtering or wrapping.
        return registrar.getComponents()
    }

    public override fun fromBundle(bundle: Bundle): Bundleable {
        // The key is the string form of field number 0. A bundle without that list yields an empty
        // TrackGroupArray. Otherwise each nested bundle is rebuilt through TrackGroup.CREATOR,
        // keeping list order.
        val trackGroups = bundle.getParcelableArrayList<Bundle>(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0))
        return if (trackGroups == null) {
            TrackGroupArray()
        } else TrackGroupArray(
            *BundleableUtil.fromBundleList<TrackGroup>(
                TrackGroup.CREATOR,
                trackGroups
            ).toTypedArray()
        )
    }

    public override fun lookup(key: LookupKey): LookupResult {
        return Lookups.of(key, Lookup.Defaults.Default)
    }

    // Accepts COMM and MLLT frames, or COM and MLL for three-character IDs of version 2
    public override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // Because && binds tighter than ||, the two ID tests are separate alternatives, and
        // majorVersion only waives the fourth-character check.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    public override fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return ApplyInsetUseCase.a(view, insets)
    }
}
