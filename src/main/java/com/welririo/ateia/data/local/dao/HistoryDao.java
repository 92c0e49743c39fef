package com.welririo.ateia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.History;

import java.util.List;

/**
 * The watch history (table "history").
 */
@Dao
public interface HistoryDao {

    /** The entry of the title with this id and type ("0" movie, "1" serie, "anime"). */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> getHistory(int id, String type);

    /** The whole watch history, oldest first. */
    @Query("SELECT * FROM history")
    List<History> getAll();

    /** The watch history of one account (user id). */
    @Query("SELECT * FROM history WHERE userId = :userId")
    List<History> getUserHistory(String userId);

    /** Saves the entry, replacing the one kept for the same title. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    /** Removes one title from the history of the main account (user id). */
    @Query("DELETE FROM history WHERE userId = :userId AND id = :id")
    void deleteHistory(int userId, String id);

    /** Removes one title from the history of a profile. */
    @Query("DELETE FROM history WHERE profileId = :profileId AND id = :id")
    void deleteProfileHistory(int profileId, String id);

    /** Clears the watch history of one account (its own, not its profiles'). */
    @Query("DELETE FROM history WHERE userId = :userId")
    void deleteUserHistory(String userId);

    /** Clears the watch history of one profile. */
    @Query("DELETE FROM history WHERE profileId = :profileId")
    void deleteProfileHistory(String profileId);
}
