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

    /** The title a subtitle row shows (SubtitleAdapter2): the language. */
    public String getTitle() {
        return lang;
    }

    /** Where the subtitle file is, as SubtitleAdapter2 hands it on: the same link as getUrl. */
    public String getPath() {
        return link;
    }

    public int getType() {
        return type;
    }

    /**
     * The format of the subtitle file, which picks how its download is unzipped: "vtt" or "ass" when
     * the link names such a file, else "srt", the player's default.
     */
    public String getFormat() {
        return link.endsWith(".vtt") ? "vtt" : link.endsWith(".ass") ? "ass" : "srt";
    }
}
