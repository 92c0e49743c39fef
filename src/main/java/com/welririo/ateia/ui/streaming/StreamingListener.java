/*
 * One object that implements several unrelated listener interfaces. Each method casts target to
 * the type it expects, so an instance works only for the interface that suits its target. It
 * clamps color transfer output to a color space's range and forwards ExoPlayer DRM-keys-removed
 * events. It reacts to cast state changes on the details screen, clears browser cookies from a
 * settings screen, and delegates a_6 to com.criteo.publisher.s_2.U1.
 */
package com.welririo.ateia.ui.streaming;

import android.webkit.CookieManager;

import androidx.preference.Preference;

import colors.RgbColorSpace;
import colors.TransferFunction;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;

import kotlin.ranges.RangesKt;

public final class StreamingListener implements CastStateListener, com.criteo.publisher.s_2.a_2, ListenerSet.Event, Preference.OnPreferenceClickListener, TransferFunction {
    public final Object target;

    public StreamingListener(Object obj) {
        this.target = obj;
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.U1((com.criteo.publisher.s_2) this.target);
    }

    @Override
    public double apply(double d) {
        RgbColorSpace colorSpace = (RgbColorSpace) this.target;
        // With min 0 and max 1, a transfer result of 1.2 returns 1.0 and -0.1 returns 0.0.
        return RangesKt.coerceIn(colorSpace.transfer.apply(d), colorSpace.min, colorSpace.max);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysRemoved((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public void onCastStateChanged(int i) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
        // 1 is CastState.NO_DEVICES_AVAILABLE
        if (i != 1) {
            streamingetailsActivity.onCastDevicesAvailable();
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.target;
        CookieManager instance = CookieManager.getInstance();
        // removeAllCookies runs asynchronously with no callback, and flush writes the cookie store
        // to storage. The snackbar appears without waiting for the removal to finish.
        instance.removeAllCookies(null);
        instance.flush();
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    /**
     * The DecoderCounters argument is ignored; only the event time is kept for invoke.
     */
    public StreamingListener(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.target = eventTime;
    }
}
