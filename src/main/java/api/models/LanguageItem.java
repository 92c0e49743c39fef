package api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A language as the movie database lists it (configuration/languages). The subtitle language picker shows
 * its English name and stores it as text, so toString gives the English name too.
 */
public class LanguageItem {

    @SerializedName("iso_639_1")
    @Expose
    private String code;

    @SerializedName("english_name")
    @Expose
    private String englishName;

    @SerializedName("name")
    @Expose
    private String name;

    /** The English name, e.g. "French". */
    public String getName() {
        return englishName;
    }

    @Override
    public String toString() {
        return englishName;
    }
}
