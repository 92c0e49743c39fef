package com.welririo.ateia.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A title or episode the user started watching, kept in the "history" table for the "continue watching"
 * row and to resume playback. It is a Media (id, titles, images) plus what the player knew when it
 * started: the serie, season and episode, the link, the user and device. The screens fill the public
 * fields and the setters as they start playback.
 */
@Entity(tableName = "history")
public class History extends Media {

    public String mediaId;

    public String mediaName;

    public String mediaKey;

    public String mediaType;

    public String serieId;

    public String serieTmdb;

    public String serieName;

    public String showId;

    public String seasonId;

    public String seasonsId;

    public String seasonName;

    public String seasonNumber;

    public String episodeId;

    public String episodeTmdbId;

    public String currentEpisodeId;

    public String episodeNumber;

    public String episodeName;

    public String episodeLabel;

    public int episodePosition;

    public int position;

    public String linkLabel;

    public String audioTrackLabel;

    public String genreName;

    public String details;

    public String source;

    public String streamSource;

    public String userId;

    public String profileId;

    public String deviceId;

    private String stillPath;

    private float rating;

    private String quality;

    private String castName;

    private String errorText;

    private Integer videoWidth;

    private String tvShowId;

    private Integer ownerId;

    public History(@NonNull String id, String tmdbId, String backdropPath, String title, String posterPath, String link) {
        setId(id);
        this.tmdbId = tmdbId;
        setBackdropPath(backdropPath);
        setTitle(title);
        this.posterPath = posterPath;
        setLink(link);
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /** Same value as mediaId: the title the entry plays. */
    public String getContentId() {
        return mediaId;
    }

    /** Same value as title. */
    public String getSerieTitle() {
        return getTitle();
    }

    /** Same value as serieName. */
    public String getShowName() {
        return serieName;
    }

    /** Same value as seasonName. */
    public String getSeasonLabel() {
        return seasonName;
    }

    public String getMediaType() {
        return mediaType;
    }

    /** Same value as mediaType. */
    public String getExtraInfo() {
        return mediaType;
    }

    public int getEpisodePosition() {
        return episodePosition;
    }

    /** Same value as episodePosition. */
    public int getEpisodeIndex() {
        return episodePosition;
    }

    /** The id the episode's resume point is saved under (the episode id). */
    public String getResumeKey() {
        return episodeId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSerieTmdb(String serieTmdb) {
        this.serieTmdb = serieTmdb;
    }

    public void setUserId(Integer userId) {
        this.userId = userId == null ? null : String.valueOf(userId);
    }

    /** Stored as the IMDb id of the Media. */
    public void setImdbId(String imdbId) {
        setImdbExternalId(imdbId);
    }

    /** Stored as the IMDb id of the Media. */
    public void setExternalId(String externalId) {
        setImdbExternalId(externalId);
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    /** The rating shown for the episode, not the title's vote average. */
    @Override
    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getCastName() {
        return castName;
    }

    public void setCastName(String castName) {
        this.castName = castName;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public Integer getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Integer videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getTvShowId() {
        return tvShowId;
    }

    public void setTvShowId(String tvShowId) {
        this.tvShowId = tvShowId;
    }

    /** The profile (or, without profiles, the user) the entry belongs to. */
    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }
}
