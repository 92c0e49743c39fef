package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.lifecycle.LiveData;

import com.welririo.ateia.data.local.entity.Download;

/**
 * The downloaded movies and episodes (table "downloads").
 */
@Dao
public interface DownloadDao {

    @Delete
    void delete(Download download);

    /** The download record of a title (its id), observed while it changes. */
    @Query("SELECT * FROM downloads WHERE id = :id")
    LiveData<Download> getExtractor(int id);
}
