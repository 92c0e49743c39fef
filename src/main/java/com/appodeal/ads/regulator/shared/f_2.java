package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.FlowableEmitter;

/**
 * Preference listener of the download settings' change stream (kind 1): each changed key is emitted
 * (MultiEventHandler registers it while the stream is subscribed).
 */
public final class f_2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int b;
    public final Object c;

    public f_2(Object target, int kind) {
        this.c = target;
        this.b = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A cleared file reports a null key; nothing is emitted for it.
        if (key != null) {
            ((FlowableEmitter<String>) c).onNext(key);
        }
    }
}
