package com.welririo.ateia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welririo.ateia.data.model.certifications.Certification;
import com.welririo.ateia.data.model.credits.Cast;
import com.welririo.ateia.data.model.genres.Genre;
import com.welririo.ateia.data.model.JsonParcelable;

import java.util.List;

import seasons.EpisodeSource;
import streams.StreamLink;
import streams.StreamSource;
import subtitle.SubtitleTrack;

/**
 * One title of the catalogue: a movie, a serie, an anime or a live channel ("type" tells which).
 * Gson fills it from the backend's snake_case keys; Room keeps the favourite movies in the
 * "favoritemovies" table, with the columns a favourites list shows (@Ignore fields are not stored);
 * History, Series, Animes and Stream extend it for their own tables. Some fields are public because the
 * history screens write them directly.
 * The screens read the same JSON value under several getter names; each alias says which field it reads.
 */
@Entity(tableName = "favoritemovies")
public class Media extends JsonParcelable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("imdb_id")
    @Expose
    private String imdbExternalId;

    /** Movies carry a title, series and animes a name; both may be present. */
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("overview")
    @Expose
    public String overview;

    @Ignore
    @SerializedName("tagline")
    @Expose
    private String tagline;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @Ignore
    @SerializedName("preview_path")
    @Expose
    private String previewPath;

    @Ignore
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    /** YouTube id of the trailer, played when the settings choose the YouTube trailer source. */
    @Ignore
    @SerializedName("youtube_trailer")
    @Expose
    private String youtubeTrailer;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @Ignore
    @SerializedName("first_air_date")
    @Expose
    private String firstAirDate;

    @Ignore
    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @Ignore
    @SerializedName("views")
    @Expose
    private String views;

    @Ignore
    @SerializedName("genre_name")
    @Expose
    private String genreName;

    /** 1 when the title is for subscribers only. */
    @SerializedName("premium")
    @Expose
    private int premium;

    @Ignore
    @SerializedName("featured")
    @Expose
    private int featured;

    @Ignore
    @SerializedName("new_episodes")
    @Expose
    private int newEpisodes;

    @Ignore
    @SerializedName("label")
    @Expose
    public String label;

    @Ignore
    @SerializedName("sub_label")
    @Expose
    private String subLabel;

    @Ignore
    @SerializedName("info")
    @Expose
    private String info;

    @Ignore
    @SerializedName("enable_stream")
    @Expose
    private int enableStream = 1;

    @Ignore
    @SerializedName("enable_download")
    @Expose
    private int enableMediaDownload = 1;

    /** The channel's own link, for live channels and titles played from one URL. */
    @SerializedName("link")
    @Expose
    private String link;

    @Ignore
    @SerializedName("embed")
    @Expose
    private int embed;

    @Ignore
    @SerializedName("hls")
    @Expose
    private int hls;

    @Ignore
    @SerializedName("drm")
    @Expose
    private int drm;

    @Ignore
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @Ignore
    @SerializedName("casts")
    @Expose
    private List<Cast> casts;

    @Ignore
    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;

    @Ignore
    @SerializedName("seasons")
    @Expose
    private List<EpisodeSource> seasons;

    /** The episodes of the season the backend sent with the title (anime episode lists). */
    @Ignore
    @SerializedName("episodes")
    @Expose
    private List<StreamSource> episodes;

    @Ignore
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @Ignore
    @SerializedName("downloads")
    @Expose
    private List<StreamLink> downloads;

    @Ignore
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleTrack> subtitles;

    public Media() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    /** The TMDB id, used to fetch the details again. */
    public String getRemoteId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    /** Same value as getImdbExternalId. */
    public String getImdbId() {
        return imdbExternalId;
    }

    /** Same value as getImdbExternalId. */
    public String getExternalId() {
        return imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The raw type, shown until a localized label replaces it. */
    public String getTypeLabel() {
        return type;
    }

    public String getOverview() {
        return overview;
    }

    /** Same value as getOverview. */
    public String getDescription() {
        return overview;
    }

    public String getTagline() {
        return tagline;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /** Same value as getPosterPath. */
    public String getPoster() {
        return posterPath;
    }

    /** Same value as getPosterPath. */
    public String getPosterUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    /** Same value as getBackdropPath. */
    public String getCoverPath() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    /** Same value as getPreviewPath: the short preview clip. */
    public String getPreviewVideo() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    /** Same value as getVoteAverage. */
    public float getRating() {
        return voteAverage;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getAirDate() {
        return firstAirDate;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public String getViews() {
        return views;
    }

    public String getGenreName() {
        return genreName;
    }

    /** Same value as getGenreName. */
    public String getCategory() {
        return genreName;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    /** Same value as getPremium. */
    public int getPremiumFlag() {
        return premium;
    }

    /** Same value as getPremium. */
    public int getVip() {
        return premium;
    }

    /** Same value as getPremium. */
    public Integer getAccessLevel() {
        return premium;
    }

    /** Same value as getPremium; the player reads it as the content type. */
    public int getVideoType() {
        return premium;
    }

    public int getFeatured() {
        return featured;
    }

    /** 1 when new episodes were added lately. */
    public int getNewLabel() {
        return newEpisodes;
    }

    /** Same value as getNewLabel. */
    public int getBadgeFlag() {
        return newEpisodes;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subLabel;
    }

    public String getInfo() {
        return info;
    }

    /** Same value as getHls; the player reads it as the extra flag before the DRM values. */
    public int getExtra() {
        return hls;
    }

    public int getEnableStream() {
        return enableStream;
    }

    /** Same value as getEnableStream. */
    public int getStreamEnabled() {
        return enableStream;
    }

    /** The download switch: 0 when downloading is off for this title. */
    public int getDownloadState() {
        return enableMediaDownload;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** Same value as getLink. */
    public String getDirectLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getStreamLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getVideoLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getExternalLink() {
        return link;
    }

    public int getEmbed() {
        return embed;
    }

    /** Same value as getEmbed. */
    public int getEmbedFlag() {
        return embed;
    }

    /** Same value as getEmbed: 1 plays the link in the embed player. */
    public int getPlayerType() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<EpisodeSource> getSeasons() {
        return seasons;
    }

    /** Same list as getSeasons. */
    public List<EpisodeSource> getEpisodeSources() {
        return seasons;
    }

    /** Same list as getSeasons. */
    public List<EpisodeSource> getSources() {
        return seasons;
    }

    public List<StreamSource> getEpisodes() {
        return episodes;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getLinks() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getStreams() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getStreamVideos() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getVideoItems() {
        return videos;
    }

    /** Same list as getVideos. */
    public List<StreamLink> getQualities() {
        return videos;
    }

    public List<StreamLink> getDownloads() {
        return downloads;
    }

    /** Same list as getDownloads. */
    public List<StreamLink> getDownloadLinks() {
        return downloads;
    }

    public List<SubtitleTrack> getSubtitles() {
        return subtitles;
    }
}
