package com.welririo.ateia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A live channel the user added to the favourites, kept in the "favoritestreams" table.
 * It keeps the Media columns a favourites list shows; opening an entry loads the details by id.
 */
@Entity(tableName = "favoritestreams")
public class Stream extends Media {

    /** The name is kept as the title too, so both getters show it. */
    public Stream(@NonNull String id, String tmdbId, String name, String posterPath) {
        setId(id);
        this.tmdbId = tmdbId;
        setName(name);
        setTitle(name);
        this.posterPath = posterPath;
    }
}
