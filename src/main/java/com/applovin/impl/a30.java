package com.applovin.impl;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of background work whose failure only needs logging: kind 3 the history change
 * started from the home screen's dialog, kind 4 the download list the notifier follows.
 */
public final class a30 implements Consumer<Object> {

    public final int b;

    public a30(int kind) {
        this.b = kind;
    }

    @Override
    public void accept(Object error) {
        Throwable throwable = (Throwable) error;
        // Both kinds log the same way; the subscription ends with the error.
        Log.e("TAG", "In onError()" + throwable.getMessage(), throwable);
    }
}
