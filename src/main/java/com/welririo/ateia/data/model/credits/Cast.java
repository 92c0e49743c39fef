package com.welririo.ateia.data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.model.JsonParcelable;

/**
 * An actor or crew member: listed on a title, and shown on the cast details screen.
 */
public class Cast extends JsonParcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
