/*
 * Gson maps one page of a paged listing onto these fields: where the page sits in the listing and
 * the titles it holds.
 */
package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.local.entity.Media;

import java.util.List;

/**
 * One page of the titles of one type (media/{type}/{code}).
 */
public class MediaTypeResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("data")
    @Expose
    private List<Media> data;
}
