package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The ids of a serie on other sites, as the movie database sends them (tv/{id}/external_ids).
 */
public class ExternalIdsResponse {

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;
}
