package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import streams.StreamSource;

import java.io.Serializable;
import java.util.List;

/**
 * One season of a serie or an anime with its episodes, as the backend sends it inside a title's
 * "seasons". The screens read the same JSON value under several getter names; each alias says which field
 * it reads.
 */
public class EpisodeSource implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("episodes")
    @Expose
    private List<StreamSource> episodes;

    public Integer getId() {
        return id;
    }

    /** Same value as getId. */
    public Integer getSeasonId() {
        return id;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /** Same value as getSeasonNumber. */
    public String getNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    /** Same value as getName. */
    public String getTitle() {
        return name;
    }

    /** Same value as getName. */
    public String getSeason() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public List<StreamSource> getEpisodes() {
        return episodes;
    }

    /** Same list as getEpisodes. */
    public List<StreamSource> getSources() {
        return episodes;
    }

    /** Same list as getEpisodes. */
    public List<StreamSource> getStreams() {
        return episodes;
    }
}
