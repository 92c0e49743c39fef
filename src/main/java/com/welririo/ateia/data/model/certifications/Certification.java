package com.welririo.ateia.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An age rating of a title in one country.
 */
public class Certification implements Serializable {

    /** What the rating means, shown when it is tapped. */
    @SerializedName("meaning")
    @Expose
    private String description;

    public String getDescription() {
        return description;
    }
}
