/*
 * Implements several unrelated SDK, player and loader callback interfaces in one class with no
 * fields, and adds static string and layout helpers. No method reads or writes shared state, so
 * calls need no particular order. The bundle method rebuilds an ExoPlayer TrackGroup, the
 * extractor factory supplies a single FLV extractor, and the loader factory passes its config on
 * with default options. The listener and revenue callbacks do nothing.
 */
package app.listeners;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.applovin.impl.e9_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.tl_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.ironsource.i9_2;

import java.util.ArrayList;
import java.util.List;

import functions.MapFunction;
import loaders.Loader;
import loaders.LoaderConfig;
import loaders.LoaderFactory;
import loaders.Loaders;

/**
 * Shared implementation of several SDK and player callbacks, plus small string helpers.
 */
public final class AdsBridge implements MaxAdRevenueListener, o2_2.a_2, MapFunction, ListenerSet.Event,
        ExtractorsFactory, Bundleable.Creator, LoaderFactory {

    /**
     * Adds the offset to the list's hash before multiplying, using int arithmetic that wraps on
     * overflow; for example a hash of 5, offset 1 and multiplier 31 give (5 + 1) * 31 = 186.
     */
    public static int combineHash(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    /**
     * Appends prefix, first, middle, second and suffix in that order; for example (3, 7, "a", "-",
     * "z") gives "a3-7z".
     */
    public static String joinWithInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    // Reports the error to the ironSource SDK and starts a builder with the given text.
    public static StringBuilder reportAndBuild(String text, Throwable error) {
        i9_2.d().a(error);
        return new StringBuilder(text);
    }

    /**
     * Uses the hash of the text from beginIndex onward as the anchor id for the rule; substring
     * throws if beginIndex is negative or past the end of the text.
     */
    public static void addRuleForSuffix(String text, int beginIndex, RelativeLayout.LayoutParams params, int verb) {
        params.addRule(verb, text.substring(beginIndex).hashCode());
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return e9_2.b(bundle);
    }

    @Override
    public Object apply(Object value) {
        return com.applovin.impl.sdk.ad.b_2.O((tl_2) value);
    }

    /**
     * Key "0" (0 in max radix) holds the Format list and key "1" holds the group id; a missing
     * list yields a group with no formats, and a missing id defaults to an empty id.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Util.intToStringMaxRadix(0));
        List list = parcelableArrayList == null
                ? ImmutableList.of()
                : BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
        String string = bundle.getString(Util.intToStringMaxRadix(1), "");
        return new TrackGroup(string, (Format[]) list.toArray(new Format[0]));
    }

    /**
     * Every stream handled through this factory is tried with the FLV extractor alone.
     */
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }

    /**
     * Passes the config on unchanged, always with the default options instance.
     */
    @Override
    public Loader create(LoaderConfig config) {
        return Loaders.create(config, LoaderFactory.Options.Default.INSTANCE);
    }

    /**
     * Ignores the listener, so events dispatched through this object have no effect.
     */
    @Override
    public void invoke(Object listener) {
    }

    /**
     * Revenue callbacks are accepted and dropped.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }
}
