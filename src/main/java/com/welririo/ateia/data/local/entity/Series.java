package com.welririo.ateia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A serie the user added to the favourites, kept in the "favoriteseries" table.
 * It keeps the Media columns a favourites list shows; opening an entry loads the details by id.
 */
@Entity(tableName = "favoriteseries")
public class Series extends Media {

    /** The name is kept as the title too, so both getters show it. */
    public Series(@NonNull String id, String tmdbId, String name, String posterPath) {
        setId(id);
        this.tmdbId = tmdbId;
        setName(name);
        setTitle(name);
        this.posterPath = posterPath;
    }
}
