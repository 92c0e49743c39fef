package com.welririo.ateia.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the user stopped a movie or episode, as saved on the backend (movies/sendResume) and kept
 * locally. Positions and durations are in milliseconds.
 */
@Entity(tableName = "resume")
public class Resume {

    /** The id of the movie or episode. */
    @PrimaryKey
    @NonNull
    @SerializedName("tmdb")
    @Expose
    private String tmdb = "";

    @SerializedName("user_resume_id")
    @Expose
    private Integer userId;

    @SerializedName("profileId")
    @Expose
    private String profileId;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("resumeWindow")
    @Expose
    private Integer resumeWindow;

    @SerializedName("resumePosition")
    @Expose
    private Integer resumePosition;

    @SerializedName("movieDuration")
    @Expose
    private Integer movieDuration;

    /** The server the playback was on. */
    @SerializedName("server_label")
    @Expose
    private String serverLabel;

    public String getTmdb() {
        return tmdb;
    }

    /** Same value as getTmdb. */
    public String getTmdbId() {
        return tmdb;
    }

    /** Same value as getTmdb. */
    public String getMediaId() {
        return tmdb;
    }

    /** Same value as getTmdb. */
    public String getEpisodeId() {
        return tmdb;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    /** Same value as getResumePosition. */
    public Integer getPosition() {
        return resumePosition;
    }

    /** Same value as getResumePosition. */
    public Integer getCurrentPosition() {
        return resumePosition;
    }

    /** Same value as getTmdb. */
    public String getResumeKey() {
        return tmdb;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    /** Same value as getMovieDuration. */
    public Integer getDuration() {
        return movieDuration;
    }

    public String getServerLabel() {
        return serverLabel;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public void setServerLabel(String serverLabel) {
        this.serverLabel = serverLabel;
    }
}
