package com.welririo.ateia.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A genre (or category) of the catalogue, as listed in a title's "genres" and in the genre pickers.
 */
public class Genre implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public int getId() {
        return id;
    }

    /** Same value as getId. */
    public int getGenreId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The name, as the pickers (spinners) show their items. */
    @Override
    public String toString() {
        return name;
    }
}
