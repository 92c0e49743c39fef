/*
 * Gson fills both fields from the backend's "id" and "name" keys; no code here writes them after
 * that.
 */
package com.welririo.ateia.data.model.languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A content language the catalogue can be browsed by.
 */
public class Languages implements Serializable {

    /**
     * A primitive, so an entry without "id" reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
