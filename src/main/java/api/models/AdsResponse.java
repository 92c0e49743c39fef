package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app's own ad the backend serves for the in-app ad slot: its picture and where it leads.
 */
public class AdsResponse {

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("link")
    @Expose
    private String link;
}
