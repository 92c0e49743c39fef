package app.extract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One quality of the quality API reply (ApiResponse): its link. */
public final class QualityEntry {
    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
