package com.welririo.ateia.ui.notifications;

import android.app.NotificationChannel;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welririo.ateia.R;
import com.welririo.ateia.data.local.entity.Notification;

import dagger.android.AndroidInjection;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import repository.ApiClient;
import timber.log.Timber;

/**
 * Handles a notification the home screen received (see LocalNotificationReceiver): keeps it in the
 * notifications table, shows it in the status bar and then tells the home screen it was processed
 * (ACTION_NOTIFICATION_PROCESSED, a local broadcast), so the screen reloads. The notification comes
 * as extras: "title", "message", "image", "link" and "tmdb" (the title's id).
 */
public class NotificationHandlerService extends Service {
    public static final String ACTION_NOTIFICATION_PROCESSED = "com.welririo.ateia" + ".ACTION_NOTIFICATION_PROCESSED";
    public static final String CHANNEL_ID = "com.welririo.ateia.NOTIFICATIONS_CHAN";

    @Inject
    public ApiClient api;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Notification notification = new Notification();
        notification.title = intent.getStringExtra("title");
        notification.message = intent.getStringExtra("message");
        notification.image = intent.getStringExtra("image");
        notification.link = intent.getStringExtra("link");
        String tmdb = intent.getStringExtra("tmdb");

        show(notification, tmdb);
        // Stored off the main thread; the home screen hears of it only once it is in the table.
        disposables.add(Completable.fromAction(() -> api.notificationsDao.insertNotification(notification))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_NOTIFICATION_PROCESSED));
                    stopSelf(startId);
                }, error -> {
                    Timber.e(error, "Notification not stored");
                    stopSelf(startId);
                }));
        return START_NOT_STICKY;
    }

    /** One status bar entry per title (the tmdb id is its tag), so a newer one replaces it. */
    private void show(Notification notification, String tmdb) {
        android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.notifications), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(tmdb, 0, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .setAutoCancel(true)
                .build());
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
