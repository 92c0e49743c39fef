package com.welririo.ateia.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.model.JsonParcelable;

/**
 * An entry of the home screen's featured slider: it points at a movie, serie, anime or channel
 * ("type") by its id.
 */
public class Featured extends JsonParcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("featured_id")
    @Expose
    private int mediaId;

    @SerializedName("link")
    @Expose
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }

    /** The id of the title the entry opens. */
    public int getMediaId() {
        return mediaId;
    }

    /** Same value as getMediaId. */
    public int getFeaturedId() {
        return mediaId;
    }

    public String getLink() {
        return link;
    }
}
