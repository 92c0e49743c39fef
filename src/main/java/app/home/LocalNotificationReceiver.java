package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.listeners.AppUtils;

import com.welririo.ateia.ui.notifications.NotificationHandlerService;
import com.applovin.impl.w30;

import java.util.Objects;

/**
 * Forwards local notification broadcasts to NotificationHandlerService after an id lookup tied to
 * HomeFragment2.
 */
public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        hz.a_2.a("TAG").b("Received local notification broadcast");

        String tmdbId = intent.getStringExtra("tmdb");
        // A missing or empty "tmdb" extra is replaced by a generated id and written back, so the
        // lookup and the service see one id.
        if (tmdbId == null || tmdbId.isEmpty()) {
            tmdbId = String.valueOf(AppUtils.generateId());
            intent.putExtra("tmdb", tmdbId);
        }

        Intent updatedIntent = new Intent(context, NotificationHandlerService.class);
        // Extras are copied after that fix-up, so the service intent carries the generated id too.
        updatedIntent.putExtras(intent);

        qq.a_2 disposables = this.fragment.compositeDisposable;

        IdLookupCallable callable = new IdLookupCallable(this, tmdbId);
        zq.a_2 single = new zq.a_2<>(callable);
        ar.c_2 scheduler = hr.a_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        zq.c_2 subscribed = new zq.c_2<>(single, scheduler);
        pq.k_2 mainThread = oq.b_2.a();
        pq.l_2 observed = new zq.b_2<>(subscribed, mainThread);

        w30 onSuccess = new w30(this, context, updatedIntent, tmdbId);
        com.criteo.publisher.k0_2 onError = new com.criteo.publisher.k0_2(tmdbId, 7);
        vq.d_2 observer = new vq.d_2<>(onSuccess, onError);

        observed.a(observer);
        // Registered in the fragment's compositeDisposable so it is disposed with the fragment's
        // other subscriptions.
        disposables.c(observer);
    }
}
