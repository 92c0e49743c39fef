package subtitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The subtitle files the player loaded for the playing title.
 */
public class SubtitleResponse {

    @SerializedName("subtitles")
    @Expose
    private List<SubtitleTrack> subtitles;
}
