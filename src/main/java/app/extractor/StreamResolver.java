package app.extractor;

import app.resolver.SourceFetcher;

/** The hoster-link resolver's callback under the name the movie sheets of the history use. */
public final class StreamResolver {
    private StreamResolver() {
    }

    /** Receives the resolved qualities of a movie's server link. */
    public interface ResolveCallback extends SourceFetcher.LinkFetchCallback {
    }
}
