package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.Notification;

import java.util.List;

import io.reactivex.Observable;

/**
 * The push notifications kept on the device (table "notifications"), newest first.
 */
@Dao
public abstract class NotificationDao {

    @Query("SELECT * FROM notifications ORDER BY id DESC")
    abstract List<Notification> loadNotifications();

    /** Reads the list when subscribed, on the subscriber's scheduler. */
    public Observable<List<Notification>> getNotifications() {
        return Observable.fromCallable(this::loadNotifications);
    }
}
