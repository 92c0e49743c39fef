/*
 * Room-generated add, remove, list and clear operations on favourite channels, over the table that
 * FavoriteDao.hasStreamFavorite checks.
 */
package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.Stream;

import java.util.List;

/**
 * The favourite live channels (table "favoritestreams").
 */
@Dao
public interface StreamDao {

    /**
     * A channel already stored under the same primary key is overwritten, never duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Delete
    void delete(Stream stream);

    @Query("SELECT * FROM favoritestreams")
    List<Stream> getFavoriteStreams();

    @Query("DELETE FROM favoritestreams")
    void deleteAll();
}
