package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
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

    /** Keeps a received notification. */
    @Insert
    public abstract void insertNotification(Notification notification);

    /** Deletes one stored notification (chosen in the home screen's notifications dialog). */
    @Delete
    public abstract void delete(Notification notification);

    /** Deletes every stored notification (the long press on the home screen's notifications button). */
    @Query("DELETE FROM notifications")
    public abstract void clear();

    /** Reads the list when subscribed, on the subscriber's scheduler. */
    public Observable<List<Notification>> getNotifications() {
        return Observable.fromCallable(this::loadNotifications);
    }
}
