/*
 * Gson reads the array under the JSON key search into results, which getResults returns as parsed.
 */
package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

/**
 * The titles found by a search.
 */
public class SearchResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("search")
    @Expose
    private List<Media> results;

    public List<Media> getResults() {
        return results;
    }
}
