package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;

import com.welririo.ateia.data.local.entity.Download;

/**
 * The downloaded movies and episodes (table "downloads").
 */
@Dao
public interface DownloadDao {

    @Delete
    void delete(Download download);
}
