package app.ads;

/**
 * The player screen as the in-player lists (episodes, live channels, movies, streams and
 * subtitles) hold it: they cast it back to {@code EasyPlexMainPlayer} to close their panel or
 * start what was picked.
 */
public interface PlayerHost2 {
}
