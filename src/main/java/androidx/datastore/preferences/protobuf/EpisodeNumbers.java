package androidx.datastore.preferences.protobuf;

import streams.StreamSource;

/**
 * Outlined read of an episode's number as an Integer, as the player and history expect it.
 */
public final class EpisodeNumbers {

    private EpisodeNumbers() {
    }

    /**
     * Parses the episode number text, e.g. "5" gives 5; a missing or non-numeric number throws
     * NumberFormatException.
     */
    public static Integer parse(StreamSource episode) {
        return Integer.valueOf(Integer.parseInt(episode.getEpisodeNumber()));
    }
}
