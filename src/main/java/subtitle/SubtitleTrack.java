package subtitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subtitle file offered with a title: its language and where to fetch it. Type 1 means the link is a
 * zip archive that must be unpacked first.
 */
public class SubtitleTrack implements Serializable {

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("type")
    @Expose
    private int type;

    public String getLabel() {
        return lang;
    }

    /** Same value as getLabel. */
    public String getName() {
        return lang;
    }

    public String getUrl() {
        return link;
    }

    public int getType() {
        return type;
    }
}
