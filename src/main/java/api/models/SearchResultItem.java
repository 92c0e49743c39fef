package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subtitle file found for a movie or episode by the subtitle search.
 */
public class SearchResultItem {

    @SerializedName("SubLanguageID")
    @Expose
    private String language;

    @SerializedName("SubFormat")
    @Expose
    private String format;

    @SerializedName("SubDownloadLink")
    @Expose
    private String downloadUrl;

    public String getLanguage() {
        return language;
    }

    public String getFormat() {
        return format;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
