package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A subtitle file of a stream as the player picks it: its label (the language shown) and its
 * format ("srt", "vtt" or "ass"), which decides the name of the unzipped file.
 */
public class SubtitleItem implements Serializable {

    @SerializedName("lang")
    @Expose
    private String label;

    @SerializedName("type")
    @Expose
    private String type;

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    /** The format, as the subtitle download reads it (the same value as getType). */
    public String getFormat() {
        return type;
    }
}
