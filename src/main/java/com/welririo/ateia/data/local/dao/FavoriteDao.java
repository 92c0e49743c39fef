package com.welririo.ateia.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

/**
 * Favourite checks for movies (table "favoritemovies") and live channels (table "favoritestreams").
 */
@Dao
public interface FavoriteDao {

    @Query("SELECT EXISTS(SELECT 1 FROM favoritemovies WHERE id = :id)")
    boolean isFavorite(int id);

    @Query("SELECT EXISTS(SELECT 1 FROM favoritestreams WHERE id = :id)")
    boolean hasStreamFavorite(int id);

    /** The local "My List" of movies. */
    @Query("SELECT * FROM favoritemovies")
    List<Media> getFavoriteMovies();

    /** Empties the local "My List" of movies. */
    @Query("DELETE FROM favoritemovies")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Delete
    void delete(Media media);
}
