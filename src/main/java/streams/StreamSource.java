package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One episode of a serie or an anime, with the links it can be played from ("videos").
 * Gson fills it from the backend's snake_case keys. The screens read the same JSON value under several
 * getter names; each alias says which field it reads.
 */
public class StreamSource implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;

    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("season_name")
    @Expose
    private String seasonName;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    /** Sent as text, e.g. "7.5". */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("vote_count")
    @Expose
    private Integer voteCount;

    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("year")
    @Expose
    private Integer year;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream = 1;

    @SerializedName("enable_download")
    @Expose
    private int enableDownload = 1;

    /** Where the part to skip (recap, intro) starts, in seconds. */
    @SerializedName("start_offset")
    @Expose
    private Integer startOffset;

    /** Where the part to skip ends, in seconds. */
    @SerializedName("end_offset")
    @Expose
    private Integer endOffset;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    public Integer getId() {
        return id;
    }

    /** The TMDB id of the episode. */
    public Integer getEpisodeId() {
        return tmdbId;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /** Same value as getEpisodeNumber. */
    public String getNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    /** Same value as getName. */
    public String getTitle() {
        return name;
    }

    /** Same value as getName. */
    public String getEpisodeName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    /** Same value as getOverview. */
    public String getDescription() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    /** Same value as getStillPath. */
    public String getImage() {
        return stillPath;
    }

    /** Same value as getStillPath. */
    public String getImageUrl() {
        return stillPath;
    }

    /** Same value as getStillPath. */
    public String getPoster() {
        return stillPath;
    }

    /** Same value as getStillPath. */
    public String getImagePath() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /** Same value as getVoteAverage. */
    public String getRating() {
        return voteAverage;
    }

    public Integer getVotes() {
        return voteCount;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getYear() {
        return year;
    }

    public int getEnableStream() {
        return enableStream;
    }

    /** Same value as getEnableStream. */
    public int getEnabled() {
        return enableStream;
    }

    /** Same value as getEnableStream. */
    public int getStatus() {
        return enableStream;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public Integer getStartOffset() {
        return startOffset;
    }

    public Integer getEndOffset() {
        return endOffset;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getLinks() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getItems() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getServers() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getStreams() {
        return videos;
    }

    /** The link of the first video, or null when the episode has none. */
    public String getUrl() {
        return videos == null || videos.isEmpty() ? null : videos.get(0).getLink();
    }
}
