package com.welririo.ateia.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.ateia.data.model.media.Resume;

/**
 * Reads and saves the local resume points (table "resume"), one per movie or episode id.
 */
@Dao
public interface ResumeDao {

    @Query("SELECT * FROM resume WHERE tmdb = :id")
    LiveData<Resume> getResume(int id);

    /** Same lookup as getResume, for callers holding a boxed id. */
    @Query("SELECT * FROM resume WHERE tmdb = :id")
    LiveData<Resume> getResumeById(Integer id);

    /** The resume point of the id saved by the given profile. */
    @Query("SELECT * FROM resume WHERE tmdb = :id AND profileId = :profileId")
    LiveData<Resume> getProfileResume(int id, int profileId);

    /** Same as getProfileResume (the series screen's name). */
    default LiveData<Resume> getResumeForProfile(int id, int profileId) {
        return getProfileResume(id, profileId);
    }

    /** Saves the point, replacing the one kept for the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);

    /** Clears every saved point ("clear the resume list"). */
    @Query("DELETE FROM resume")
    void deleteAll();
}
