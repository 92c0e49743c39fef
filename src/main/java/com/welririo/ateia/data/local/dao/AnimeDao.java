/*
 * Adds, removes, checks and lists anime favourites through queries Room generates; insertAnime
 * replaces any row with the same primary key, so adding an anime twice leaves one entry.
 */
package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.Animes;

import java.util.List;

/**
 * The favourite animes (table "favoriteanimes").
 */
@Dao
public interface AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAnime(Animes anime);

    @Delete
    void deleteAnime(Animes anime);

    /**
     * EXISTS gives 1 or 0, which comes back as true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favoriteanimes WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT * FROM favoriteanimes")
    List<Animes> getFavoriteAnimes();

    @Query("DELETE FROM favoriteanimes")
    void deleteAll();
}
