package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Favourite checks for movies (table "favoritemovies") and live channels (table "favoritestreams").
 */
@Dao
public interface FavoriteDao {

    @Query("SELECT EXISTS(SELECT 1 FROM favoritemovies WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favoritestreams WHERE id = :id)")
    boolean hasStreamFavorite(int id);
}
