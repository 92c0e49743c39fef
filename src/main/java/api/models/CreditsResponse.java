package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.model.credits.Cast;

import java.util.List;

/**
 * The cast of a title as the movie database sends it (tv/{id}/credits, movie/{id}/credits).
 */
public class CreditsResponse {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("cast")
    @Expose
    private List<Cast> items;

    public Integer getId() {
        return id;
    }

    public List<Cast> getItems() {
        return items;
    }
}
