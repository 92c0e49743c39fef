package com.appodeal.ads.segments;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of the home screen's stored-notifications query: logged, and the button keeps the
 * previous list.
 */
public final class u_2 implements Consumer<Object> {

    @Override
    public void accept(Object error) {
        Log.e("TAG", "In onError()" + ((Throwable) error).getMessage());
    }
}
