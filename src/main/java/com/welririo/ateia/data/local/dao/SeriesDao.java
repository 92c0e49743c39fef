/*
 * Room-generated add, update, remove, check, list and clear operations on the favourite series.
 */
package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.Series;

import java.util.List;

/**
 * The favourite series (table "favoriteseries").
 */
@Dao
public interface SeriesDao {

    @Delete
    void delete(Series series);

    @Query("SELECT EXISTS(SELECT 1 FROM favoriteseries WHERE id = :id)")
    boolean isFavorite(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    /**
     * Changes only a stored row with the same primary key, and does nothing when the series was
     * never inserted, unlike insert.
     */
    @Update
    void update(Series series);

    @Query("SELECT * FROM favoriteseries")
    List<Series> getFavoriteSeries();

    @Query("DELETE FROM favoriteseries")
    void deleteAll();
}
