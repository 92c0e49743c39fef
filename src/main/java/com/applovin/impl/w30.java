package com.applovin.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import io.reactivex.functions.Consumer;

/**
 * Success handler of the episode lookup a local notification starts (LocalNotificationReceiver):
 * the found episode goes with the notification to NotificationHandlerService, which stores and shows
 * it.
 */
public final class w30 implements Consumer<Object> {

    public final BroadcastReceiver b;
    public final Context c;
    public final Intent d;
    public final String e;

    public w30(BroadcastReceiver receiver, Context context, Intent serviceIntent, String tmdbId) {
        this.b = receiver;
        this.c = context;
        this.d = serviceIntent;
        this.e = tmdbId;
    }

    @Override
    public void accept(Object episode) {
        if (episode instanceof Parcelable) {
            d.putExtra("episode", (Parcelable) episode);
        }
        c.startService(d);
    }
}
