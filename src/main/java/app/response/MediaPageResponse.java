/*
 * Gson model of one page of a paginated media listing; each field is filled from the JSON key in
 * its @SerializedName, and only data and total can be read back through getters.
 */
package app.response;

import com.welririo.ateia.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MediaPageResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    /**
     * Typed Object, so Gson keeps whatever JSON value arrives here, such as a string URL or null;
     * prevPageUrl works the same way.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    /**
     * A boxed Integer, so getTotal returns null rather than 0 when the key is missing.
     */
    @SerializedName("total")
    @Expose
    private Integer total;


    public List<Media> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }
}
