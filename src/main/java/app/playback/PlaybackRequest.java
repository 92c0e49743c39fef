package app.playback;

import java.io.Serializable;

/**
 * What the player is asked to play, handed to {@code EasyPlexMainPlayer} under the intent extra
 * {@code easyplex_media_key}: the title and its stream (url, server, HLS and DRM flags), the
 * series position for episodes and the premium flag.
 *
 * <p>{@link #create} takes its 28 values by position, as the screens pass them: id, subtitle,
 * server, type ("0" movie, "1" series, "anime", "streaming"), title, video url, poster, subtitle
 * type, episode TMDB id, season id, episode id, season name, episode name, current season,
 * episode position, episode key, premium, HLS, IMDb id, backdrop, two numbers of the episode
 * (such as its season id and number), genre, series name, rating, DRM uuid, DRM licence url and
 * DRM flag. Each value is kept as text or as a number, whatever type the screen had at hand.
 */
public final class PlaybackRequest implements Serializable {
    public String mediaId;
    public String subtitleUrl;
    public String server;
    public String type;
    public String title;
    public String videoUrl;
    public String posterPath;
    public String subtitleType;
    public String episodeTmdb;
    public String seasonId;
    public String episodeId;
    public String seasonName;
    public String episodeName;
    public String currentSeason;
    public int episodePosition;
    public String episodeKey;
    public int premium;
    public int hls;
    public String imdbId;
    public String backdropPath;
    public int chapterIndex;
    public int chapterCount;
    public String genre;
    public String seriesName;
    public float rating;
    public String drmUuid;
    public String drmLicenseUri;
    public int drm;

    public static PlaybackRequest create(Object id, Object subtitleUrl, Object server, Object type, Object title,
                                         Object videoUrl, Object posterPath, Object subtitleType, Object episodeTmdb,
                                         Object seasonId, Object episodeId, Object seasonName, Object episodeName,
                                         Object currentSeason, Object episodePosition, Object episodeKey, Object premium,
                                         Object hls, Object imdbId, Object backdropPath, Object chapterIndex,
                                         Object chapterCount, Object genre, Object seriesName, Object rating,
                                         Object drmUuid, Object drmLicenseUri, Object drm) {
        PlaybackRequest request = new PlaybackRequest();
        request.mediaId = text(id);
        request.subtitleUrl = text(subtitleUrl);
        request.server = text(server);
        request.type = text(type);
        request.title = text(title);
        request.videoUrl = text(videoUrl);
        request.posterPath = text(posterPath);
        request.subtitleType = text(subtitleType);
        request.episodeTmdb = text(episodeTmdb);
        request.seasonId = text(seasonId);
        request.episodeId = text(episodeId);
        request.seasonName = text(seasonName);
        request.episodeName = text(episodeName);
        request.currentSeason = text(currentSeason);
        request.episodePosition = number(episodePosition);
        request.episodeKey = text(episodeKey);
        request.premium = number(premium);
        request.hls = number(hls);
        request.imdbId = text(imdbId);
        request.backdropPath = text(backdropPath);
        request.chapterIndex = number(chapterIndex);
        request.chapterCount = number(chapterCount);
        request.genre = text(genre);
        request.seriesName = text(seriesName);
        request.rating = rating instanceof Number ? ((Number) rating).floatValue() : 0f;
        request.drmUuid = text(drmUuid);
        request.drmLicenseUri = text(drmLicenseUri);
        request.drm = number(drm);
        return request;
    }

    /** The same request with another subtitle: a link or a file on the device, and its MIME type. */
    public PlaybackRequest withSubtitle(String subtitle, String mimeType) {
        return create(mediaId, subtitle, server, type, title, videoUrl, posterPath, mimeType, episodeTmdb,
                seasonId, episodeId, seasonName, episodeName, currentSeason, episodePosition, episodeKey, premium, hls,
                imdbId, backdropPath, chapterIndex, chapterCount, genre, seriesName, rating, drmUuid, drmLicenseUri, drm);
    }

    /**
     * Takes the episode of {@code playing} when this request is of the same title: a restart plays the same
     * episode, whatever a rebuilt request holds in the episode's places.
     */
    public void keepEpisodeOf(PlaybackRequest playing) {
        if (playing == null || !java.util.Objects.equals(mediaId, playing.mediaId)) {
            return;
        }
        episodeTmdb = playing.episodeTmdb;
        seasonId = playing.seasonId;
        episodeId = playing.episodeId;
        seasonName = playing.seasonName;
        episodeName = playing.episodeName;
        currentSeason = playing.currentSeason;
        episodePosition = playing.episodePosition;
        episodeKey = playing.episodeKey;
    }

    /** A movie ("0") or a live channel; series and anime episodes carry a season. */
    public boolean isEpisode() {
        return "1".equals(type) || "anime".equals(type);
    }

    /** The id the resume point is kept under: the episode's for episodes, else the title's. */
    public String resumeKey() {
        return isEpisode() && episodeId != null ? episodeId : mediaId;
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /** Numbers as they are; text that reads as a whole number; anything else 0. */
    private static int number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
