package sources;

import java.util.List;

import streams.StreamSource;

/**
 * What the player's source dialogs read from the loaded episode details: the episodes it holds.
 * MediaCatalog, the backend's answer for an episode, implements it; the four getters return that same
 * list.
 */
public interface SourceInfo {

    List<StreamSource> getEpisodes();

    List<StreamSource> getSources();

    List<StreamSource> getStreams();

    List<StreamSource> getSeasons();
}
