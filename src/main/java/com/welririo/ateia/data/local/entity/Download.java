package com.welririo.ateia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A movie or episode the user downloaded, kept in the "downloads" table so the downloads screen can
 * play it again offline or cast it. The constructor takes what every entry has; the rest is filled when
 * the download starts.
 */
@Entity(tableName = "downloads")
public class Download implements java.io.Serializable {

    @PrimaryKey
    @NonNull
    private String id;

    private String tmdbId;

    private String posterPath;

    private String title;

    /** The downloaded file's link (or its remote URL while it downloads). */
    public String link;

    /** "0" for a movie, "1" for a serie episode, "anime" for an anime episode. */
    public String type;

    public String tvShowId;

    public String externalId;

    public String seriesName;

    public String seasonId;

    public String seasonName;

    public String seasonNumber;

    public String episodeId;

    public String episodeName;

    public String episodeNumber;

    public int episodeIndex;

    public int hls;

    public float voteAverage;

    public String genre;

    private String backdropPath;

    private String overview;

    private String releaseDate;

    private String server;

    private String imdbExternalId;

    private String embedUrl;

    private int premium;

    private int resumeWindow;

    private int resumePosition;

    public Download(@NonNull String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** Same value as getPosterPath. */
    public String getPoster() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getGenre() {
        return genre;
    }

    public int getHls() {
        return hls;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    /** The page to open in the embed player when the download is a web page. */
    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public int getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(int resumePosition) {
        this.resumePosition = resumePosition;
    }
}
