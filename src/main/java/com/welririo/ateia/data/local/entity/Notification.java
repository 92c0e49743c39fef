package com.welririo.ateia.data.local.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification received by the app, kept in the "notifications" table for the notifications
 * screen and the badge on its button.
 */
@Entity(tableName = "notifications")
public class Notification {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;

    public String message;

    public String image;

    public String link;
}
