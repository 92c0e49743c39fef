package app.di2;

/**
 * What FlagProvider builds for its kinds other than 0, a new one on every call. Nothing reads it
 * yet.
 */
public final class EpisodeListFragment {
}
