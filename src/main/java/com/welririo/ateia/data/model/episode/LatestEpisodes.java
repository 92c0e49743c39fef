package com.welririo.ateia.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.model.JsonParcelable;

import streams.StreamLink;

import java.util.List;

/**
 * An entry of the "latest episodes" rows: one episode flattened with its serie (or anime) and the link
 * to play it, so the row can start playback without loading the serie.
 * The screens read the same JSON value under several getter names; each alias says which field it reads.
 */
public class LatestEpisodes extends JsonParcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;

    /** The id of the serie or anime. */
    @SerializedName("serie_id")
    @Expose
    private Integer tvShowId;

    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    @SerializedName("season_number")
    @Expose
    private String seasonNumber;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    /** The serie's name. */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("runtime")
    @Expose
    private String runtime;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    /** "serie" or "anime". */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("premium")
    @Expose
    private int premium;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream = 1;

    /** 1 when watching an ad unlocks the episode. */
    @SerializedName("ads_unlock")
    @Expose
    private int adsUnlock;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("quality")
    @Expose
    private String quality;

    /** "1" when the link is a web page. */
    @SerializedName("embed")
    @Expose
    private String embed;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("drm_uuid")
    @Expose
    private String drmUuid;

    @SerializedName("drm_license_uri")
    @Expose
    private String drmLicenceUri;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @SerializedName("subtitles")
    @Expose
    private List<StreamLink> subtitles;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    /** Same value as getEpisodeId. */
    public Integer getTvEpisodeId() {
        return episodeId;
    }

    public Integer getTvShowId() {
        return tvShowId;
    }

    /** Same value as getTvShowId. */
    public Integer getTvId() {
        return tvShowId;
    }

    /** Same value as getTvShowId. */
    public Integer getAnimeId() {
        return tvShowId;
    }

    /** Same value as getTvShowId. */
    public Integer getMediaId() {
        return tvShowId;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    /** Same value as getSeasonNumber. */
    public String getSeason() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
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
    public String getShowTitle() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    /** Same value as getVoteAverage. */
    public float getRating() {
        return voteAverage;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getType() {
        return type;
    }

    /** Boxed: the episode lists read it with intValue(). */
    public Integer getPremium() {
        return premium;
    }

    /** Same value as getPremium. */
    public int getPremiumFlag() {
        return premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    /** Same value as getEnableStream. */
    public int getStreamEnabled() {
        return enableStream;
    }

    public int getAdsUnlock() {
        return adsUnlock;
    }

    /** Same value as getAdsUnlock. */
    public int getRequiresAd() {
        return adsUnlock;
    }

    public String getServer() {
        return server;
    }

    /** Same value as getServer. */
    public String getProviderId() {
        return server;
    }

    public String getLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getSourceUrl() {
        return link;
    }

    /** Same value as getLink. */
    public String getSource() {
        return link;
    }

    /** Same value as getLink. */
    public String getResolveLink() {
        return link;
    }

    public String getQuality() {
        return quality;
    }

    /** The link's language. */
    public String getMediaKey() {
        return lang;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    /** Same value as getHls. */
    public int getHlsFlag() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    /** Same value as getDrm. */
    public int getDrmFlag() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenceUri;
    }

    public String getHeader() {
        return header;
    }

    /** Same value as getHeader. */
    public String getCustomHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** Same value as getUserAgent. */
    public String getCustomParameter() {
        return userAgent;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getSubtitles() {
        return subtitles;
    }

    /** Same list as getSubtitles. */
    public List<StreamLink> getAltSubtitles() {
        return subtitles;
    }

    /** 1 when the link is a web page; the text form of getEmbed. */
    public int getEmbedFlag() {
        return "1".equals(embed) ? 1 : 0;
    }
}
