package com.welririo.ateia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.History;

/**
 * The watch history (table "history").
 */
@Dao
public interface HistoryDao {

    /** The entry of the title with this id and type ("0" movie, "1" serie, "anime"). */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> getHistory(int id, String type);
}
