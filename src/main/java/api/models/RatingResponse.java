package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to a rating: the title's new average.
 */
public class RatingResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
}
