package com.criteo.publisher;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welririo.ateia.ui.splash.SplashActivity;

import java.util.List;

import io.reactivex.functions.Consumer;
import notifications.DownloadNotifier;

/**
 * One callback serving three owners, chosen by kind: 7 logs a failed episode lookup of a local
 * notification (target is the tmdb id), 8 passes the download list to the download notifier
 * (target), 9 activates the splash screen's remote config once its fetch completed (target is
 * the SplashActivity).
 */
public final class k0_2 implements Consumer<Object>, OnCompleteListener<Boolean> {

    public final int b;
    public final Object c;

    public k0_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public void accept(Object value) {
        switch (b) {
            case 7:
                // The lookup failed, so no notification is shown for this id.
                Log.e("TAG", "Notification lookup failed for " + c, (Throwable) value);
                break;
            default:
                // Each emission is the whole current download list; the notifier redraws its
                // notifications from it.
                ((DownloadNotifier) c).update((List<?>) value);
                break;
        }
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        SplashActivity activity = (SplashActivity) c;
        // Fetched values only take effect once activated; a failed fetch keeps the defaults.
        if (task.isSuccessful()) {
            activity.remoteConfig.activate();
        } else {
            Log.e("TAG", "Remote config fetch failed", task.getException());
        }
    }
}
