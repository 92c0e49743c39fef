/*
 * Handles a local notification broadcast. It makes sure the intent carries a "tmdb" id, copies the
 * extras into an intent aimed at NotificationHandlerService, and runs an IdLookupCallable for that
 * id on the io scheduler. The result comes back on the main thread to a success consumer built
 * with the context, the new intent and the id. The subscription is added to the fragment's
 * CompositeDisposable.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.listeners.AppUtils;

import com.welririo.ateia.ui.notifications.NotificationHandlerService;
import com.applovin.impl.w30;

import java.util.Objects;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.tag("TAG").i("Received local notification broadcast");

        String tmdbId = intent.getStringExtra("tmdb");
        // A missing or empty id is replaced by a generated one. It is written back into the
        // incoming intent before the extras are copied, so the service intent and the lookup both
        // use the same value.
        if (tmdbId == null || tmdbId.isEmpty()) {
            tmdbId = String.valueOf(AppUtils.generateId());
            intent.putExtra("tmdb", tmdbId);
        }

        Intent updatedIntent = new Intent(context, NotificationHandlerService.class);
        updatedIntent.putExtras(intent);

        CompositeDisposable disposables = this.fragment.compositeDisposable;

        IdLookupCallable callable = new IdLookupCallable(this, tmdbId);
        // Builds the equivalent of fromCallable, then subscribeOn io, then observeOn main, by
        // constructing the operator classes directly.
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        SingleSubscribeOn subscribed = new SingleSubscribeOn<>(single, scheduler);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Single observed = new SingleObserveOn<>(subscribed, mainThread);

        w30 onSuccess = new w30(this, context, updatedIntent, tmdbId);
        com.criteo.publisher.k0_2 onError = new com.criteo.publisher.k0_2(tmdbId, 7);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);

        observed.subscribe(observer);
        // Adding the observer to the fragment's composite means that disposing the composite also
        // cancels a lookup still in flight.
        disposables.add(observer);
    }
}
